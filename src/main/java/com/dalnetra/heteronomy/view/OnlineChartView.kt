/*
 * Draws two coloured titles at the top, then one slot per item. Each slot holds a green bar for
 * online and an orange bar for diff, both scaled to the largest value, with the item's date below.
 * setData replaces the titles and items and invalidates; null data draws only the titles.
 */
package com.dalnetra.heteronomy.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.model.OnlineStat
import common.DimenUtils

/** Bars of how many were online per day (green) next to the offline rate (orange), each day's label below. */
class OnlineChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = DimenUtils.dpToPxFloat(10) }
    private var items: List<OnlineStat> = emptyList()
    private var titles = arrayOf("", "")

    fun setData(onlineTitle: String, rateTitle: String, data: List<OnlineStat>?) {
        titles = arrayOf(onlineTitle, rateTitle)
        items = data.orEmpty()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // One and a half text heights are kept free above the bars for the titles and below them
        // for the date labels.
        val text = paint.textSize * 1.5f
        paint.color = Color.parseColor("#1DCA87")
        canvas.drawText(titles[0], 0f, paint.textSize, paint)
        paint.color = Color.parseColor("#F8A23C")
        canvas.drawText(titles[1], width / 2f, paint.textSize, paint)
        if (items.isEmpty()) return
        // At least 1, so all-zero or null values never divide by zero.
        val max = items.maxOf { maxOf(it.online ?: 0, it.diff ?: 0) }.coerceAtLeast(1)
        val slot = width / items.size.toFloat()
        val bottom = height - text
        val chartHeight = bottom - text
        items.forEachIndexed { i, item ->
            val x = i * slot
            paint.color = Color.parseColor("#1DCA87")
            // With height 300 and text size 20, bottom is 270 and the chart is 240 high; online 25
            // of max 50 puts the bar's top at 150.
            canvas.drawRect(x + slot * 0.15f, bottom - chartHeight * (item.online ?: 0) / max, x + slot * 0.5f, bottom, paint)
            paint.color = Color.parseColor("#F8A23C")
            canvas.drawRect(x + slot * 0.5f, bottom - chartHeight * (item.diff ?: 0) / max, x + slot * 0.85f, bottom, paint)
            paint.color = Color.DKGRAY
            canvas.drawText(item.date.orEmpty(), x, height - paint.descent(), paint)
        }
    }
}
