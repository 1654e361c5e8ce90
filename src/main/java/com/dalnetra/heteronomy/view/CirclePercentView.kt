package com.dalnetra.heteronomy.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import common.DimenUtils

/** A ring whose arc, clockwise from the top, shows a percentage (0..1). */
class CirclePercentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val stroke = DimenUtils.dpToPx(10).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
    }
    private val rect = RectF()
    private var percentage = 0f

    fun setPercentage(value: Float) {
        percentage = if (value.isNaN()) 0f else value.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val size = minOf(width, height) - stroke
        rect.set((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
        paint.color = Color.parseColor("#33FFFFFF")
        canvas.drawArc(rect, 0f, 360f, false, paint)
        paint.color = Color.parseColor("#1DCA87")
        canvas.drawArc(rect, -90f, 360f * percentage, false, paint)
    }
}
