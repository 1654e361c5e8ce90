/*
 * Draws a vertical dashed line in a view one stroke wide. onMeasure stores the available height in
 * measuredHeight and sizes the view, and onDraw walks that height one segment at a time, so the
 * dashes drawn depend on a measure pass having run first.
 */
package com.dalnetra.heteronomy.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import common.DimenUtils

class DashView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    // LinearLayout.HORIZONTAL or LinearLayout.VERTICAL
    private val orientation = 1

    private var measuredWidth = 0
    private var measuredHeight = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gap = DimenUtils.dp2px(1)
    private val strokeWidth = DimenUtils.dp2px(1)
    private val dashLength = DimenUtils.dp2px(1)
    private val lineColor = Color.parseColor("#EBEBEB")

    init {
        paint.color = lineColor
        paint.strokeWidth = strokeWidth.toFloat()
    }

    fun drawDashes(canvas: Canvas) {
        canvas.save()
        val dot = floatArrayOf(0f, 0f, 0f, dashLength.toFloat())
        // Shifts right by half the stroke so the line's thickness is centred in the
        // strokeWidth-wide view rather than half clipped at x = 0.
        canvas.translate(strokeWidth / 2.toFloat(), 0f)
        var i = 0f
        // If dash and gap were 2px each, the step would be 4px and i would take 0, 4, …, 100 for a
        // 100px height: 26 segments, the last starting at the bottom edge.
        while (i <= measuredHeight) {
            canvas.drawLines(dot, paint)
            canvas.translate(0f, (dashLength + gap).toFloat())
            i += (dashLength + gap).toFloat()
        }
        canvas.restore()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawDashes(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec - paddingTop - paddingBottom)
        // orientation is fixed at 1, which equals LinearLayout.VERTICAL, so the else branch always
        // runs and the width becomes strokeWidth.
        if (orientation == LinearLayout.HORIZONTAL)
            setMeasuredDimension(measuredWidth, strokeWidth.toInt())
        else
            setMeasuredDimension(strokeWidth.toInt(), measuredHeight)
    }
}
