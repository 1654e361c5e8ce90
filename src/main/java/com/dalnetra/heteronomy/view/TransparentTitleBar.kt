/*
 * Provides a title bar with a back button; setters return the bar itself for chaining, and several
 * methods are aliases forwarding to setTitleWithBack.
 */
package com.dalnetra.heteronomy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.dalnetra.heteronomy.R
import ext.onClick
import com.blankj.utilcode.util.BarUtils

class TransparentTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var titleView: TextView?
    private var backButton: ImageView?

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.widget_transparent_title_bar, this, true)
        backButton = findViewById(R.id.btn_back)
        titleView = findViewById(R.id.tv_title)
        // Top padding equal to the status bar height keeps the title and back button below the
        // status bar when the bar is drawn underneath it.
        root.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
    }

    /**
     * Sets the title text and the back action together; back runs on each click of the button.
     */
    fun setTitleWithBack(title: String, back: () -> Unit) = apply {
        titleView?.text = title
        backButton?.onClick {
            back()
        }
    }

    fun setTitle(title: String, back: () -> Unit) = setTitleWithBack(title, back)

    fun setBackIcon(@DrawableRes drawableRes: Int) = apply {
        backButton?.setImageResource(drawableRes)
    }

    // Other names screens use for setTitleWithBack.
    fun initTitle(title: String, back: () -> Unit) = setTitleWithBack(title, back)

    fun setTitleAndBack(title: String, back: () -> Unit) = setTitleWithBack(title, back)

    /**
     * Only the title text colour changes; the back icon is untouched.
     */
    fun setTitleColor(@ColorInt color: Int) = apply {
        titleView?.setTextColor(color)
    }
}
