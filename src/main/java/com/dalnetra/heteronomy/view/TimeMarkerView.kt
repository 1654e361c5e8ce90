/*
 * Draws a chart marker as a rounded, outlined box with a small pointer toward the highlighted
 * point, with the inflated layout drawn inside and a title filled with a formatted duration.
 * refreshContent sets the text from the entry's UsageRecord before the base class measures the
 * layout. draw then puts the box below the point when there is not enough room above it, and above
 * the point otherwise. Near the chart's left or right edge it also shifts the box sideways so it
 * stays inside, and moves the pointer so it still lines up with the point. Sizes are converted
 * from dp to pixels once, when the view is built, and the dot bitmap is created only on first
 * request.
 */
package com.dalnetra.heteronomy.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.dalnetra.heteronomy.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import app.tools.TimeFormatter
import model.UsageRecord
import shape.drawable

class TimeMarkerView(context: Context, @LayoutRes layoutResource: Int) :
    MarkerView(context, layoutResource) {

    /**
     * Counted in the room-above check and in the upward shift, so a nonzero value moves the box
     * further from the point.
     */
    private var markerOffset = 0
    private var fillColor = Color.parseColor("#7F7F7F")
    private val strokeColor = Color.parseColor("#7F7F7F")
    /**
     * These sizes are fixed when the view is built, using the display density at that time.
     */
    private val arrowHeight = dpToPx(6)
    private val arrowGap = dpToPx(15)
    private val arrowWidth = dpToPx(6)
    private val strokeWidth = dpToPx(1)
    private val cornerRadius = dpToPx(3).toFloat()

    companion object {
        // Renders the drawable obtained for resId into a new ARGB bitmap at its intrinsic size; a
        // drawable without an intrinsic size reports -1, and createBitmap rejects a non-positive
        // width or height.
        private fun drawableToBitmap(context: Context, resId: Int): Bitmap {
            val drawable: Drawable = resId.drawable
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

    /**
     * lazy defers building the bitmap until getBitmapForDot is first called, then returns that
     * same bitmap every time.
     */
    private val dotBitmapLazy = lazy { drawableToBitmap(context, R.drawable.ic_chart_point) }

    private fun getBitmapForDot(): Bitmap {
        return dotBitmapLazy.value
    }

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        // A local copy of the chart lets the null check hold for the rest of the method; without a
        // chart there are no bounds to clamp against, so the base drawing is used instead.
        val chartView = chartView
        if (chartView == null) {
            super.draw(canvas, posX, posY)
            return
        }

        // New paints are made on every draw; the fill and the pointer both use fillColor so the
        // pointer merges into the box, and the stroke paint outlines both.
        val strokePaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = this@TimeMarkerView.strokeWidth.toFloat()
            isAntiAlias = true
            color = strokeColor
        }
        val fillPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = fillColor
        }

        val arrowPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = fillColor
        }


        val width = width.toFloat()
        val height = height.toFloat()

        // save and restoreToCount bracket every translate below, so the chart's canvas matrix is
        // back to its earlier state after drawing.
        val saveId = canvas.save()
        // From here the origin is the highlighted point, and all boxes and paths below are placed
        // relative to it.
        canvas.translate(posX, posY)

        val arrowPath = Path()
        val linePath = Path()

        // 上侧
        if (posY < height + arrowHeight + markerOffset + markerOffset / 2f) {
            // Taken when the point is too close to the top to fit the box above it; for example, a
            // 60 px box with an 18 px pointer needs posY of at least 78 px. Moving the origin down
            // by height plus half the pointer plus the gap puts the box, drawn from -height to 0,
            // just below the point.
            canvas.translate(
                0f,
                height + arrowHeight / 2f + arrowGap
            )

            // Right-edge case, where the point is closer than half a box width to the chart's
            // right edge. Example: chart width 1000, box width 200, posX 950 gives a leftOffset of
            // 50; the origin moves 50 left to x 900, so the box covers 800 to 1000.
            if (posX > chartView.width - width / 2f) {
                val leftOffset = chartView.width - posX
                canvas.translate(
                    -(width / 2 - leftOffset),
                    0f
                )

                // The tip's x of width/2 - leftOffset undoes the sideways shift, so the tip stays
                // on the point. The base sits one stroke width inside the box, so the pointer's
                // fill covers the outline where the two meet.
                arrowPath.apply {
                    // 上侧右侧临侧
                    moveTo(
                        width / 2 - leftOffset,
                        -(height + arrowHeight)
                    )
                    lineTo(
                        arrowHeight / 2f,
                        -(height - strokeWidth)
                    )
                    lineTo(
                        -arrowWidth / 2f,
                        -(height - strokeWidth)
                    )
                }

                // Only the two slanted sides are stroked, each as its own subpath starting at the
                // tip, so no line is drawn across the pointer's base.
                linePath.apply {
                    moveTo(
                        width / 2 - leftOffset,
                        -(height + arrowHeight)
                    )
                    lineTo(
                        arrowHeight / 2f,
                        -height
                    )

                    moveTo(
                        width / 2 - leftOffset,
                        -(height + arrowHeight)
                    )
                    lineTo(
                        -arrowWidth / 2f,
                        -height
                    )
                }

            } else if (posX > width / 2f) {
                // Middle case: the box is centred on the point with no sideways shift, so the tip
                // sits at x 0.
                arrowPath.apply {
                    moveTo(
                        0f,
                        -(height + arrowHeight)
                    )
                    lineTo(
                        arrowWidth / 2f,
                        -(height - strokeWidth)
                    )
                    lineTo(
                        -arrowWidth / 2f,
                        -(height - strokeWidth)
                    )
                    lineTo(
                        0f,
                        -(height + arrowHeight)
                    )
                }

                linePath.apply {
                    moveTo(
                        0f,
                        -(height + arrowHeight)
                    )
                    lineTo(
                        arrowWidth / 2f,
                        -height
                    )

                    moveTo(
                        0f,
                        -(height + arrowHeight)
                    )
                    lineTo(
                        -arrowWidth / 2f,
                        -height
                    )

                    lineTo(
                        0f,
                        -(height + arrowHeight)
                    )
                }
            } else {
                // Left-edge case: shifting right by width/2 - posX puts the box's left edge at
                // chart x 0; for example, box width 200 and posX 40 give a shift of 60. The tip's
                // x of -(width/2 - posX) cancels the shift so the tip stays on the point.
                canvas.translate(
                    (width / 2 - posX),
                    0f
                )

                arrowPath.apply {
                    moveTo(
                        -(width / 2 - posX),
                        -(height + arrowHeight)
                    )
                    lineTo(
                        arrowWidth / 2f,
                        -(height - strokeWidth)
                    )
                    lineTo(
                        -arrowWidth / 2f,
                        -(height - strokeWidth)
                    )
                }

                linePath.apply {
                    moveTo(
                        -(width / 2 - posX),
                        -(height + arrowHeight)
                    )
                    lineTo(
                        arrowWidth / 2f,
                        -height
                    )

                    moveTo(
                        -(width / 2 - posX),
                        -(height + arrowHeight)
                    )
                    lineTo(
                        -arrowWidth / 2f,
                        -height
                    )
                }
            }

            // Draw order is box fill, box outline, pointer fill, then pointer sides, so the
            // pointer's fill hides the outline under its base.
            canvas.drawRoundRect(
                RectF(
                    -width / 2f,
                    -height,
                    width / 2f,
                    0f
                ),
                cornerRadius,
                cornerRadius,
                fillPaint
            )

            canvas.drawRoundRect(
                RectF(
                    -width / 2f,
                    -height,
                    width / 2f,
                    0f
                ),
                cornerRadius,
                cornerRadius,
                strokePaint
            )

            canvas.drawPath(arrowPath, arrowPaint)
            canvas.drawPath(linePath, strokePaint)
            // Moves the origin to the box's left edge, 5 px above its top; the draw(canvas) call
            // at the end draws the inflated layout from there.
            canvas.translate(
                -width / 2f,
                -(height + 5)
            )
        } else {
            // Normal case, with the box above the point. Moving up by height plus the pointer
            // height means the box spans 0 to height and the tip, at height + arrowHeight, lands
            // back on the point.
            canvas.translate(
                0f,
                -height - arrowHeight - markerOffset / 2f
            )

            // This branch checks the left edge before the right edge, which is the opposite order
            // from the branch above; a chart narrower than the box is therefore clamped left here
            // and right above.
            if (posX < width / 2f) {
                canvas.translate(
                    (width / 2 - posX),
                    0f
                )

                arrowPath.apply {
                    moveTo(
                        -(width / 2 - posX),
                        height + arrowHeight
                    )
                    lineTo(
                        arrowWidth / 2f,
                        height - strokeWidth
                    )
                    lineTo(
                        -arrowWidth / 2f,
                        height - strokeWidth
                    )
                }

                linePath.apply {
                    moveTo(
                        -(width / 2 - posX),
                        height + arrowHeight
                    )
                    lineTo(
                        arrowWidth / 2f,
                        height
                    )

                    moveTo(
                        -(width / 2 - posX),
                        height + arrowHeight
                    )
                    lineTo(
                        -arrowWidth / 2f,
                        height
                    )
                }

            } else if (posX > chartView.width - width / 2f) {
                // Same clamp as the upper right-edge case; leftOffset is the distance from the
                // point to the chart's right edge.
                val leftOffset = chartView.width - posX
                canvas.translate(
                    -(width / 2 - leftOffset),
                    0f
                )

                arrowPath.apply {
                    moveTo(
                        width / 2 - leftOffset,
                        height + arrowHeight
                    )
                    lineTo(
                        arrowWidth / 2f,
                        height - strokeWidth
                    )
                    lineTo(
                        -arrowWidth / 2f,
                        height - strokeWidth
                    )
                }

                // The pointer's two sides are stroked as separate subpaths from the tip, leaving
                // its base unoutlined.
                linePath.apply {
                    moveTo(
                        width / 2 - leftOffset,
                        height + +arrowHeight
                    )
                    lineTo(
                        arrowWidth / 2f,
                        height
                    )

                    moveTo(
                        width / 2 - leftOffset,
                        height + arrowHeight
                    )
                    lineTo(
                        -arrowWidth / 2f,
                        height
                    )
                }

            } else {
                // Centred case: no sideways shift is needed, so the tip stays at x 0, directly
                // below the box's middle.
                arrowPath.apply {
                    moveTo(
                        0f,
                        height + arrowHeight
                    )
                    lineTo(
                        arrowWidth / 2f,
                        height - strokeWidth
                    )
                    lineTo(
                        -arrowWidth / 2f,
                        height - strokeWidth
                    )
                }

                linePath.apply {
                    moveTo(
                        0f,
                        height + arrowHeight
                    )
                    lineTo(
                        arrowWidth / 2f,
                        height
                    )

                    moveTo(
                        0f,
                        height + arrowHeight
                    )
                    lineTo(
                        -arrowWidth / 2f,
                        height
                    )
                }
            }

            // The box spans 0 to height from the shifted origin, and the pointer extends below it
            // to the point.
            canvas.drawRoundRect(
                RectF(
                    -width / 2f,
                    0f,
                    width / 2f,
                    height
                ),
                cornerRadius,
                cornerRadius,
                fillPaint
            )

            canvas.drawRoundRect(
                RectF(
                    -width / 2f,
                    0f,
                    width / 2f,
                    height
                ),
                cornerRadius,
                cornerRadius,
                strokePaint
            )

            canvas.drawPath(arrowPath, arrowPaint)
            canvas.drawPath(linePath, strokePaint)
            // Leaves the origin at the box's top-left corner so the layout is drawn inside the
            // box.
            canvas.translate(
                -width / 2f,
                0f
            )
        }

        // The View's own draw paints the measured marker layout at the current origin;
        // restoreToCount then undoes every translation made above.
        draw(canvas)
        canvas.restoreToCount(saveId)
    }

    /**
     * The title is set before super.refreshContent, which measures and lays out the marker, so the
     * box size follows the new text. Any exception here is swallowed and the previous text stays;
     * an entry whose data is not a UsageRecord passes null to formatDuration.
     */
    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry, highlight: Highlight) {
        try {
            val data = e.data as? UsageRecord
            val totalTime = data?.usageTime
            findViewById<TextView>(R.id.tvTitle).text = TimeFormatter.formatDuration(totalTime)
        } catch (e: Exception) {
        }

        super.refreshContent(e, highlight)
    }

    /**
     * The base draw used when chartView is null applies this offset, which centres the marker
     * horizontally and places it above the point.
     */
    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2).toFloat(), -(height.toFloat()))
    }

    /**
     * dp转px
     */
    private fun dpToPx(dp: Int): Int {
        // applyDimension multiplies by the display density and toInt drops the fraction, so 1 dp
        // at density 2.75 gives 2 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        ).toInt()
    }
}
