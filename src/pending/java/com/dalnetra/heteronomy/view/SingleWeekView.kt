package com.dalnetra.heteronomy.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.haibin.calendarview.WeekView
import common.DimenUtils
import v9.a_2

class SingleWeekView(context: Context) : WeekView(context) {
    private var x = 0f
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.color = Color.parseColor("#E2FDF3")
    }

    private val startColor: Int by lazy {
        Color.parseColor("#64DBAD")
    }

    private val endColor: Int by lazy {
        Color.parseColor("#1AB87B")
    }

    private val defTextColor: Int by lazy {
        Color.parseColor("#43A781")
    }

    private val selectedTextColor: Int by lazy {
        Color.WHITE
    }

    private val defWeekTextColor: Int by lazy {
        Color.parseColor("#84CFB2")
    }

    /**
     * The corner radius is set here once as 5 dp; drawing reads it through this.x, since the
     * parameter x shadows it.
     */
    override fun o() {
        x = DimenUtils.dpToPxFloat(5)
        h.style = Paint.Style.STROKE
    }

    override fun u(canvas: Canvas, calendar: a_2, x: Int, hasScheme: Boolean): Boolean {
        return false
    }

    override fun v(
        canvas: Canvas,
        calendar: a_2,
        x: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // The cell is inset by a tenth of its width on each side, so a 100 px wide cell keeps 80
        // px, from x+10 to x+90.
        val offset = q / 10

        val rect = RectF(
            x.toFloat() + offset,
            0f,
            x.toFloat() + q - offset,
            p.toFloat()
        )

        // Selected days get a diagonal gradient over the cell rectangle; CLAMP holds the end
        // colours past its corners.
        if (isSelected) {
            val shader = LinearGradient(
                rect.left,
                rect.top,
                rect.right,
                rect.bottom,
                startColor,
                endColor,
                Shader.TileMode.CLAMP
            )
            i.shader = shader
            canvas.drawRoundRect(rect, this.x, this.x, i)
        } else {
            canvas.drawRoundRect(rect, this.x, this.x, backgroundPaint)
        }


        //圆心x
        val centerX = x + q / 2
        //第一行Y
        var y = r - p / 4
        //第二行Y
        val afterY = r + p / 6

        val weekString =
            when (calendar.l()) {
                0 -> "周日"
                1 -> "周一"
                2 -> "周二"
                3 -> "周三"
                4 -> "周四"
                5 -> "周五"
                6 -> "周六"
                else -> ""
            }

        // The day is zero padded to two digits, so 7 draws as "07".
        val dayString = String.format("%02d", calendar.e())
        if (isSelected) {

            e.color = selectedTextColor
            k.color = selectedTextColor

            // Only the selected cell swaps the week label for "今天" when the day is today.
            canvas.drawText(if (calendar.p()) "今天" else weekString, centerX.toFloat(), y.toFloat(), e)
            canvas.drawText(dayString, centerX.toFloat(), afterY.toFloat(), k)
        } else if (hasScheme) {
            // Scheme days draw with paints g and j as they stand, without recolouring here.
            canvas.drawText(weekString, centerX.toFloat(), y.toFloat(), g)
            canvas.drawText(dayString, centerX.toFloat(), afterY.toFloat(), j)

        } else {
            // Paints e and k were recoloured white by a selected cell, so unselected cells must
            // reset them before drawing.
            e.color = defWeekTextColor
            k.color = defTextColor

            canvas.drawText(weekString, centerX.toFloat(), y.toFloat(), e)
            canvas.drawText(dayString, centerX.toFloat(), afterY.toFloat(), k)

        }

    }

    override fun t(canvas: Canvas, calendar: a_2, x: Int) {

    }

}
