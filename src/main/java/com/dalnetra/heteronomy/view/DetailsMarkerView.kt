/*
 * Draws an MPAndroidChart highlight marker: a dot bitmap on the touched point and a rounded bubble
 * with an arrow that holds the layout's date, total and rate texts. refreshContent fills those
 * texts from the entry's data and then lets the base class re-measure, so draw reads a fresh width
 * and height. draw puts the bubble above the point, or below it when there is too little room, and
 * slides it sideways near the chart edges while moving the arrow tip to stay on the point.
 * setLegendTitles sets the titles and the flag that picks the third text's value.
 */
package com.dalnetra.heteronomy.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.github.mikephil.charting.highlight.Highlight
import com.dalnetra.heteronomy.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.utils.MPPointF
import androidx.core.content.ContextCompat
import util.StringUtils
import app.model.OnlineStat
import app.model.StatisticsItem
import com.github.mikephil.charting.data.Entry

class DetailsMarkerView(context: Context, layoutResource: Int) :
    MarkerView(context, layoutResource) {
    /**
     * Written as Long hex literals because an opaque ARGB value exceeds Int.MAX_VALUE; toInt keeps
     * the same 32-bit colour pattern.
     */
    private val highlightColor = (0xffe6f1ff).toInt()
    private val strokeColor = (0xff3490ff).toInt()
    private val arrowLength = dpToPx(10)
    private val arrowOffset = dpToPx(8)
    private val arrowWidth = dpToPx(15)
    private val strokeWidth = dpToPx(1)
    private val cornerRadius = dpToPx(3).toFloat()
    /**
     * Must stay declared above dotWidth and dotHeight: property initializers run in order, and
     * those two read the bitmap during construction, which forces the lazy value at once.
     */
    private val bitmapLazy = lazy { context.toBitmap(R.mipmap.pie_chart_path) }

    private fun getBitmapForDot(): Bitmap {
        return bitmapLazy.value
    }

    private val dotWidth = getBitmapForDot().width
    private val dotHeight = getBitmapForDot().height

    private fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(), resources.displayMetrics
        ).toInt()
    }

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        // Without an attached chart there is no chart width to clamp the bubble against, so the
        // base class drawing is used instead.
        val chartView = chartView ?: run {
            super.draw(canvas, posX, posY)
            return
        }

        val strokePaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = this@DetailsMarkerView.strokeWidth.toFloat()
            isAntiAlias = true
            color = strokeColor
        }

        val fillPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = highlightColor
        }

        val arrowFillPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = highlightColor
        }

        val drawWidth = width.toFloat()
        val drawHeight = height.toFloat()
        // Every translate below is undone by restoreToCount at the end, so the canvas leaves this
        // method as it came.
        val saveId = canvas.save()

        canvas.translate(posX, posY)
        // The origin is now the highlighted point; the bitmap is offset by half its size to centre
        // it there.
        canvas.drawBitmap(getBitmapForDot(), -dotWidth / 2f, -dotHeight / 2f, null)

        val arrowBgPath = Path()
        val arrowStrokePath = Path()

        val drawBgRect: RectF
        // not enough room above the point: draw the marker below it
        val topCondition = posY < arrowLength + drawHeight + dotHeight + dotHeight / 2f
        // With arrowLength 30, drawHeight 100 and dotHeight 20, the bubble goes below any point
        // whose posY is under 30 + 100 + 20 + 10 = 160.
        if (topCondition) {
            // In this branch the rectangle spans y from -drawHeight to 0, so this shift puts its
            // top edge arrowLength/2 + arrowOffset below the point, with the arrow rising from
            // there toward it.
            canvas.translate(0f, arrowLength / 2f + drawHeight + arrowOffset)
            // True when the point is nearer the right edge than half the bubble width. With chart
            // width 1000, drawWidth 300 and posX 900, the overflow is 150 - 100 = 50: the bubble
            // moves left by 50 and the tip sits at x = 50, which lands back on the point.
            val condition3 = posX > chartView.width - drawWidth / 2
            if (condition3) {
                canvas.translate(-(drawWidth / 2 - (chartView.width - posX)), 0f)
                arrowBgPath.moveTo(
                    drawWidth / 2 - (chartView.width - posX),
                    -(arrowLength + drawHeight)
                )
                // Fill corners sit strokeWidth inside the bubble's edge so the filled arrow covers
                // the border line where the two shapes meet.
                arrowBgPath.lineTo(arrowLength / 2f, -drawHeight + strokeWidth)
                arrowBgPath.lineTo(-arrowWidth / 2f, -drawHeight + strokeWidth)

                // Each side is its own moveTo/lineTo segment, so stroking draws the two slanted
                // edges but no base line across the bubble border.
                arrowStrokePath.moveTo(
                    drawWidth / 2 - (chartView.width - posX),
                    -(arrowLength + drawHeight)
                )
                arrowStrokePath.lineTo(arrowLength / 2f, -drawHeight)
                arrowStrokePath.moveTo(
                    drawWidth / 2 - (chartView.width - posX),
                    -(arrowLength + drawHeight)
                )
                arrowStrokePath.lineTo(-arrowWidth / 2f, -drawHeight)
            } else if (posX > (drawWidth / 2f)) {
                arrowBgPath.moveTo(0f, -(arrowLength + drawHeight))
                arrowBgPath.lineTo(arrowWidth / 2f, -drawHeight + strokeWidth)
                arrowBgPath.lineTo(-arrowWidth / 2f, -drawHeight + strokeWidth)
                arrowBgPath.lineTo(0f, -(arrowLength + drawHeight))

                arrowStrokePath.moveTo(0f, -(arrowLength + drawHeight))
                arrowStrokePath.lineTo(arrowWidth / 2f, -drawHeight)
                arrowStrokePath.moveTo(0f, -(arrowLength + drawHeight))
                arrowStrokePath.lineTo(-arrowWidth / 2f, -drawHeight)
                arrowStrokePath.lineTo(0f, -(arrowLength + drawHeight))
            } else {
                // Near the left edge: with drawWidth 300 and posX 100 the bubble moves right by 50
                // so its left edge meets the chart's x = 0, and the tip at x = -50 stays over the
                // point.
                canvas.translate(drawWidth / 2 - posX, 0f)
                arrowBgPath.moveTo(posX - drawWidth / 2, -(arrowLength + drawHeight))
                arrowBgPath.lineTo(arrowWidth / 2f, -drawHeight + strokeWidth)
                arrowBgPath.lineTo(-arrowWidth / 2f, -drawHeight + strokeWidth)

                arrowStrokePath.moveTo(posX - drawWidth / 2, -(arrowLength + drawHeight))
                arrowStrokePath.lineTo(arrowWidth / 2f, -drawHeight)
                arrowStrokePath.moveTo(posX - drawWidth / 2, -(arrowLength + drawHeight))
                arrowStrokePath.lineTo(-arrowWidth / 2f, -drawHeight)
            }
            drawBgRect = RectF(-drawWidth / 2, -drawHeight, drawWidth / 2, 0f)
            // Order matters: rectangle fill, rectangle border, then the arrow fill over that
            // border, then the arrow sides, so the arrow looks joined to the bubble.
            canvas.drawRoundRect(drawBgRect, cornerRadius, cornerRadius, fillPaint)
            canvas.drawRoundRect(drawBgRect, cornerRadius, cornerRadius, strokePaint)
            canvas.drawPath(arrowBgPath, arrowFillPaint)
            canvas.drawPath(arrowStrokePath, strokePaint)
            // Moves the origin to 5px above the rectangle's top-left corner, where the
            // draw(canvas) call below paints the marker's own layout.
            canvas.translate(-drawWidth / 2f, -(drawHeight + 5))
        } else {
            // Here the rectangle spans y from 0 to drawHeight, so its bottom sits arrowLength +
            // dotHeight/2 above the point and the arrow tip at arrowLength + drawHeight lands on
            // the top edge of the dot bitmap.
            canvas.translate(0f, -drawHeight - arrowLength - dotHeight / 2f)
            // In this branch the left-edge case is tested before the right-edge case; the shifts
            // and tip offsets mirror those used below the point.
            if (posX < drawWidth / 2f) {
                canvas.translate(drawWidth / 2f - posX, 0f)
                arrowBgPath.moveTo(-(drawWidth / 2f - posX), (arrowLength + drawHeight))
                arrowBgPath.lineTo(arrowWidth / 2f, drawHeight - strokeWidth)
                arrowBgPath.lineTo(-arrowWidth / 2f, drawHeight - strokeWidth)

                arrowStrokePath.moveTo(-(drawWidth / 2f - posX), (arrowLength + drawHeight))
                arrowStrokePath.lineTo(arrowWidth / 2f, drawHeight)
                arrowStrokePath.moveTo(-(drawWidth / 2f - posX), (arrowLength + drawHeight))
                arrowStrokePath.lineTo(-arrowWidth / 2f, drawHeight)
            } else if (posX > (chartView.width - drawWidth / 2)) {
                canvas.translate(-(drawWidth / 2 - (chartView.width - posX)), 0f)
                arrowBgPath.moveTo(
                    drawWidth / 2 - (chartView.width - posX),
                    (arrowLength + drawHeight)
                )
                arrowBgPath.lineTo(arrowWidth / 2f, drawHeight - strokeWidth)
                arrowBgPath.lineTo(-arrowWidth / 2f, drawHeight - strokeWidth)

                arrowStrokePath.moveTo(
                    drawWidth / 2 - (chartView.width - posX),
                    (arrowLength + drawHeight)
                )
                arrowStrokePath.lineTo(arrowWidth / 2f, drawHeight)
                arrowStrokePath.moveTo(
                    drawWidth / 2 - (chartView.width - posX),
                    (arrowLength + drawHeight)
                )
                arrowStrokePath.lineTo(-arrowWidth / 2f, drawHeight)
            } else {
                arrowBgPath.moveTo(0f, (arrowLength + drawHeight))
                arrowBgPath.lineTo(arrowWidth / 2f, drawHeight - strokeWidth)
                arrowBgPath.lineTo(-arrowWidth / 2f, drawHeight - strokeWidth)

                arrowStrokePath.moveTo(0f, (arrowLength + drawHeight))
                arrowStrokePath.lineTo(arrowWidth / 2f, drawHeight)
                arrowStrokePath.moveTo(0f, (arrowLength + drawHeight))
                arrowStrokePath.lineTo(-arrowWidth / 2f, drawHeight)
            }
            drawBgRect = RectF(-drawWidth / 2, 0f, drawWidth / 2, drawHeight)
            canvas.drawRoundRect(drawBgRect, cornerRadius, cornerRadius, fillPaint)
            canvas.drawRoundRect(drawBgRect, cornerRadius, cornerRadius, strokePaint)
            canvas.drawPath(arrowBgPath, arrowFillPaint)
            canvas.drawPath(arrowStrokePath, strokePaint)
            canvas.translate(-drawWidth / 2f, 0f)
        }
        // Paints the inflated marker layout, with its text views, on the translated canvas inside
        // the bubble.
        draw(canvas)
        canvas.restoreToCount(saveId)
    }

    /**
     * Centres the marker over the point and places it fully above; the custom draw above works out
     * its own placement and does not read this.
     */
    override fun getOffset(): MPPointF {
        return MPPointF((-(width / 2)).toFloat(), -height.toFloat())
    }

    /**
     * Set by setLegendTitles; when true the third text shows the item's rate with a percent sign,
     * otherwise its time value.
     */
    private var taskMode = false

    @SuppressLint("SetTextI18n")
    override fun refreshContent(
        e: Entry,
        highlight: Highlight
    ) {
        // Looked up on every refresh; if an id is missing from the layout, the non-null
        // declaration throws here.
        val tvDate: TextView = findViewById(R.id.markerTvDate)
        val tvTotal: TextView = findViewById(R.id.markerTvTotal)
        val tvRate: TextView = findViewById(R.id.markerTvCompleteRate)

        try {
            // Null numbers show as 0; data of any other type leaves the three texts as the
            // previous highlight left them.
            when (val entryData = e.data) {
                is OnlineStat -> {
                    tvDate.text = StringUtils.orDefault(entryData.date, "-")
                    tvTotal.text = "${entryData.online ?: 0}人"
                    tvRate.text = "${entryData.diff ?: 0}%"
                }
                is StatisticsItem -> {
                    tvDate.text = StringUtils.orDefault(entryData.date, "-")
                    tvTotal.text = "${entryData.total ?: 0}"
                    if (taskMode) {
                        tvRate.text = "${entryData.rate ?: 0}%"
                    } else
                        tvRate.text = "${entryData.time ?: 0}"
                }
            }
        } catch (exception: Exception) {
            tvDate.text = ""
            tvTotal.text = ""
            tvRate.text = ""
        }
        // Comes after the texts change because the base MarkerView then measures and lays out the
        // view, setting the width and height that draw reads.
        super.refreshContent(e, highlight)
    }

    fun setLegendTitles(
        legendTitleStr1: String,
        legendTitleStr2: String
    ) {
        // Only an exact match with "任务数" turns on rate display; any other first title shows time
        // values.
        taskMode = legendTitleStr1 == "任务数"
        findViewById<TextView>(R.id.tvTitle1).text = legendTitleStr1
        findViewById<TextView>(R.id.tvTitle2).text = legendTitleStr2
    }

    companion object {

        /**
         * Rasterizes a drawable at its intrinsic size. The !! throws if the resource cannot be
         * loaded, and a drawable with no intrinsic size reports -1, which makes createBitmap
         * throw.
         */
        fun Context.toBitmap(@DrawableRes id: Int): Bitmap {
            val drawable = ContextCompat.getDrawable(this, id)!!
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
    }
}
