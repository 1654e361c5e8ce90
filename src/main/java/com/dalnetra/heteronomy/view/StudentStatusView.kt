/*
 * Inflates a vertical block with a title and a status text. It reads the title and a status colour
 * from attributes, then uses that one colour for the status text's background and for a stroked
 * frame around the whole view. setInto replaces the status text later, and does nothing if
 * statusText was not found.
 */
package com.dalnetra.heteronomy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.dalnetra.heteronomy.R
import shape.DrawableUtil
import common.DimenUtils
import util.StringUtils

/**
 * 学生状态视图控件，包含标题和状态文本
 */
class StudentStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /** 状态文本视图 */
    var statusText: TextView? = null


    /** 设置状态内容 */
    fun setInto(content: String) {
        statusText?.text = content
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_student_status, this, true)
        orientation = VERTICAL

        // 获取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StudentStatusView)
        val title = typedArray.getString(1)
        // Attributes are read by index; if no colour is set, orange_900 from the app's resources
        // is used.
        val statusColor = typedArray.getColor(0,
            resources.getColor(R.color.orange_900))
        typedArray.recycle()

        // 初始化视图
        statusText = findViewById(R.id.statusText)
        val titleView: TextView = findViewById(R.id.titleText)

        // 设置标题
        titleView.text = StringUtils.displayText(title)

        // 设置状态颜色
        val statusDrawable = DrawableUtil.solidDrawable(statusColor, DimenUtils.dpToPx(5))
        statusText?.background = statusDrawable
        // The frame gets the same colour as the status background, built with 1dp and 5dp sizes.
        background = DrawableUtil.strokeDrawable(
            statusColor,
            DimenUtils.dpToPx(1),
            DimenUtils.dpToPx(5)
        )
    }
}
