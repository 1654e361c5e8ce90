/*
 * Draws a pill-shaped bar: the track colour across the whole view, then a left-to-right gradient
 * over the fraction set by progress. Each setter stores a field and invalidates, so onDraw picks
 * up the change on the next frame. Setters return the view for chaining.
 */
package com.dalnetra.heteronomy.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/** A rounded bar filled from the left to [progress] (0..1) with a start-to-end colour gradient. */
class GradientProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var trackColor = Color.parseColor("#EEEEEE")
    private var startColor = Color.parseColor("#1DCA87")
    private var endColor = Color.parseColor("#1DCA87")
    private var progress = 0f

    fun setTrackColor(color: Int) = apply { trackColor = color; invalidate() }

    fun setStartColor(color: Int) = apply { startColor = color; invalidate() }

    fun setEndColor(color: Int) = apply { endColor = color; invalidate() }

    fun setProgressColor(color: Int) = setStartColor(color).setEndColor(color)

    fun setProgress(value: Float) = apply {
        // coerceIn alone would let NaN through, because every comparison with NaN is false.
        progress = if (value.isNaN()) 0f else value.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val r = height / 2f
        // The paint is reused, so the previous fill's gradient must be cleared before drawing the
        // track.
        paint.shader = null
        paint.color = trackColor
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, r, r, paint)
        if (progress <= 0f) return
        // A width of 200 at progress 0.3 ends the fill at 60, and the gradient spans only those 60
        // pixels.
        rect.right = width * progress
        paint.shader = LinearGradient(0f, 0f, rect.right, 0f, startColor, endColor, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(rect, r, r, paint)
    }
}
