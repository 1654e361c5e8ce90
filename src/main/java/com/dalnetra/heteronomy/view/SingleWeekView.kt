/*
 * Draws each day cell of a week strip as a rounded rectangle with two centred lines of text: a
 * week label above a two-digit day number. Selected cells get a diagonal gradient and white text,
 * and other cells get a pale fill. All drawing happens in onDrawText, because onDrawSelected and
 * onDrawScheme draw nothing. The corner radius is stored by onPreviewHook, and the shared text
 * paints are recoloured on every call, so each cell sets the colours it needs before drawing.
 */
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
import com.haibin.calendarview.Calendar

class SingleWeekView(context: Context) : WeekView(context) {
    /**
     * Corner radius in pixels for both cell backgrounds, set to 5dp in onPreviewHook and zero
     * until then; onDrawText's parameter x shadows it, so drawing refers to it as this.x.
     */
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
     * Converts the 5dp corner radius to pixels once, instead of on every cell draw.
     */
    override fun onPreviewHook() {
        x = DimenUtils.dpToPxFloat(5)
        mSchemePaint.style = Paint.Style.STROKE
    }

    /**
     * Draws nothing and returns false, because the selected background is painted inside
     * onDrawText together with the text.
     */
    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean): Boolean {
        return false
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // Integer division insets the cell by a tenth of its width on each side, e.g. mItemWidth
        // 105 gives offset 10 and a rectangle from x+10 to x+95.
        val offset = mItemWidth / 10

        val rect = RectF(
            x.toFloat() + offset,
            0f,
            x.toFloat() + mItemWidth - offset,
            mItemHeight.toFloat()
        )

        if (isSelected) {
            // The gradient runs from the rectangle's top-left to its bottom-right. It is rebuilt
            // for each selected cell because its coordinates depend on the cell's x.
            val shader = LinearGradient(
                rect.left,
                rect.top,
                rect.right,
                rect.bottom,
                startColor,
                endColor,
                Shader.TileMode.CLAMP
            )
            mSelectedPaint.shader = shader
            canvas.drawRoundRect(rect, this.x, this.x, mSelectedPaint)
        } else {
            canvas.drawRoundRect(rect, this.x, this.x, backgroundPaint)
        }


        //圆心x
        val centerX = x + mItemWidth / 2
        //第一行Y
        var y = mTextBaseLine - mItemHeight / 4
        //第二行Y
        val afterY = mTextBaseLine + mItemHeight / 6

        // Week values 0 to 6 each map to a fixed label, and any other value gives an empty label.
        val weekString =
            when (calendar.week) {
                0 -> "周日"
                1 -> "周一"
                2 -> "周二"
                3 -> "周三"
                4 -> "周四"
                5 -> "周五"
                6 -> "周六"
                else -> ""
            }

        // Pads single-digit days to two digits, e.g. day 7 becomes "07".
        val dayString = String.format("%02d", calendar.day)
        if (isSelected) {

            mCurMonthTextPaint.color = selectedTextColor
            mSelectTextPaint.color = selectedTextColor

            // A fixed label replaces the week label when the selected day is the current day;
            // unselected cells always show the week label.
            canvas.drawText(if (calendar.isCurrentDay) "今天" else weekString, centerX.toFloat(), y.toFloat(), mCurMonthTextPaint)
            canvas.drawText(dayString, centerX.toFloat(), afterY.toFloat(), mSelectTextPaint)
        } else if (hasScheme) {
            // Scheme days draw with the scheme paints as they stand, without recolouring here.
            canvas.drawText(weekString, centerX.toFloat(), y.toFloat(), mSchemeTextPaint)
            canvas.drawText(dayString, centerX.toFloat(), afterY.toFloat(), mSchemeLunarTextPaint)

        } else {
            // The two text paints were recoloured white by a selected cell, so unselected cells must
            // reset them before drawing.
            mCurMonthTextPaint.color = defWeekTextColor
            mSelectTextPaint.color = defTextColor

            canvas.drawText(weekString, centerX.toFloat(), y.toFloat(), mCurMonthTextPaint)
            canvas.drawText(dayString, centerX.toFloat(), afterY.toFloat(), mSelectTextPaint)

        }

    }

    /**
     * Draws nothing, so scheme days differ from other days only through the scheme text paints
     * used in onDrawText.
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {

    }

}
