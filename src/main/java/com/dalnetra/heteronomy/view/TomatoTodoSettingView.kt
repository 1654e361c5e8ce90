/*
 * Draws a settings row with a title and either a checkbox icon or a value text, chosen once from
 * XML attributes; the icon's selected flag holds the checked state.
 */
package com.dalnetra.heteronomy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnetra.heteronomy.R
import ext.onClick

class TomatoTodoSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var titleView: TextView?
    private var valueView: TextView?
    private var checkIcon: ImageView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_text_setting_item, this, true)
        checkIcon = findViewById(R.id.iv_checkbox)
        titleView = findViewById(R.id.tv_title)
        valueView = findViewById(R.id.tv_setting_value)
        val lineView: View = findViewById(R.id.dividerView)
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.TomatoTodoSettingView
        )
        // Attributes are read by index: 1 is the title, 0 shows the check icon (default false), 2
        // shows the divider (default true).
        val title = a.getString(1)
        val isShowCheckIcon =
            a.getBoolean(0, false)
        val isShowLine = a.getBoolean(2, true)
        a.recycle() // 一定要回收掉
        lineView.visibility = if (isShowLine) View.VISIBLE else View.GONE
        // Icon and value text are shown exclusively, so a row is either a toggle or a value
        // display.
        if (isShowCheckIcon) {
            checkIcon?.visibility = View.VISIBLE
            valueView?.visibility = View.GONE
        } else {
            checkIcon?.visibility = View.GONE
            valueView?.visibility = View.VISIBLE
        }
        titleView?.text = title
    }

    /**
     * Sets the state without calling the change listener.
     */
    fun setChecked(checked: Boolean) {
        checkIcon?.isSelected = checked
    }

    fun isChecked(): Boolean {
        return checkIcon?.isSelected ?: false
    }

    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        checkIcon?.onClick {
            // Toggles first, so the listener receives the new state.
            checkIcon?.isSelected = !(checkIcon?.isSelected ?: false)
            listener(isChecked())
        }
    }

    fun setValue(value: String?) {
        // Blank or null values fall back to a fixed placeholder prompt.
        if (value.isNullOrBlank()) {
            valueView?.text = "请选择"
        } else {
            valueView?.text = value
        }
    }
}
