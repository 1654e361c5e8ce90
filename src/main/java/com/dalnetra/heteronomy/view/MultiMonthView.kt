/*
 * Customises the calendar library's multi-month view: a selected day gets a rounded rectangle with
 * a diagonal gradient fill, scheme markers are not drawn, and each day number picks a paint by its
 * state. onPreviewHook sets the corner radius that onDrawSelected uses, and the gradient is set on
 * the library's shared scheme paint.
 */
package com.dalnetra.heteronomy.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.RectF
import android.graphics.Shader
import common.DimenUtils
import com.haibin.calendarview.Calendar

class MultiMonthView(context: Context) : com.haibin.calendarview.MultiMonthView(context) {

    private var mRadius = 0f

    /**
     * Parsed on first use and cached for every later draw.
     */
    private val startColorLazy = lazy { Color.parseColor("#64DBAD") }

    private val endColorLazy = lazy { Color.parseColor("#1AB87B") }

    // 定义 startColor 和 endColor 属性来访问缓存的值
    private val startColor: Int
        get() = startColorLazy.value

    private val endColor: Int
        get() = endColorLazy.value

    override fun onPreviewHook() {
        // Fixes the corner radius at 5dp, in pixels, before any selection is drawn.
        mRadius = DimenUtils.dpToPxFloat(5)
    }


    /**
     * Left empty, so a day with a scheme is marked only by the text paint chosen in onDrawText.
     */
    override fun onDrawScheme(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ) {

    }

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean,
        isClick: Boolean
    ): Boolean {
        // 设置偏移量
        val offsetSizeY = mItemWidth / 20
        // Both insets come from the item width: for a 100 by 80 cell at (x, y) the rectangle runs
        // from x+10 to x+90 and from y+5 to y+75, with the gradient running corner to corner.
        val offsetSizeX = mItemWidth / 10
        // 创建一个RectF来表示绘制的矩形区域
        val rect = RectF(
            (x + offsetSizeX).toFloat(),
            (y + offsetSizeY).toFloat(),
            (x + mItemWidth - offsetSizeX).toFloat(),
            (y + mItemHeight - offsetSizeY).toFloat()
        )

        // 创建线性渐变
        val gradient =
            LinearGradient(
                rect.left,
                rect.top,
                rect.right,
                rect.bottom,
                startColor,
                endColor,
                Shader.TileMode.CLAMP
            )

        // 设置渐变给画笔
        mSchemeBasicPaint.shader = gradient

        // 绘制圆角矩形
        canvas.drawRoundRect(rect, mRadius, mRadius, mSchemeBasicPaint)
        // The gradient stays set on the shared mSchemeBasicPaint after this call, so any later
        // drawing with that paint also gets it.
        return false
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // 获取当前日历的日期
        val cur = y + mTextBaseLine
        // The baseline is the cell top plus the library's mTextBaseLine, and x is the cell's
        // horizontal centre.
        val cx = x + mItemWidth / 2
        val day = calendar.day.toString()
        // Selection takes priority over a scheme; every other day, whatever its month, uses
        // mCurMonthTextPaint.
        when {
            isSelected -> {
                canvas.drawText(day, cx.toFloat(), cur.toFloat(), mSelectTextPaint)
            }

            hasScheme -> {
                canvas.drawText(day, cx.toFloat(), cur.toFloat(), mSchemeTextPaint)
            }

            else -> {
                canvas.drawText(day, cx.toFloat(), cur.toFloat(), mCurMonthTextPaint)
            }
        }
    }

}
