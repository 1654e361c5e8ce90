package com.dalnetra.heteronomy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnetra.heteronomy.R
import util.StringUtils

/**
 * 线条标题视图控件，支持自定义标题
 */
class LineTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /** 标题文本视图 */
    var titleView: TextView? = null


    /** 设置标题文本 */
    fun setTitle(title: String?) {
        // Goes through StringUtils.displayText, so a null title is shown the same way as at
        // inflation. Does nothing while titleView is null.
        titleView?.text = StringUtils.displayText(title)
    }

    /**
     * Must stay below the titleView declaration. Initializers run in textual order, so moving it
     * up would let the "= null" initializer overwrite the found view.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_linetitle, this, true)

        // 获取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineTitleView)
        // Index 0 of R.styleable.LineTitleView; it must follow the declared attribute order.
        val title = typedArray.getString(0)
        typedArray.recycle()

        // 初始化视图引用
        titleView = findViewById(R.id.titleView)

        // 设置初始值
        titleView?.text = StringUtils.displayText(title)
    }
}
