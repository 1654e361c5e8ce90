/*
 * Draws a line under each list item except the last. getItemOffsets reserves room below the item,
 * and onDraw paints a rectangle into that room across the list's width, inside its padding.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/** A [thickness] dp line of [color] below every item but the last. */
class DividerItemDecoration(color: Int, thickness: Float) : RecyclerView.ItemDecoration() {

    /**
     * Converted from dp to pixels, and at least 1 so a tiny thickness still shows.
     */
    private val size = SizeUtils.dp2px(thickness).coerceAtLeast(1)
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position >= 0 && position < state.itemCount - 1) outRect.bottom = size
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Skips views with no adapter position and the last item, so drawing matches the
            // reserved offsets.
            if (position < 0 || position >= state.itemCount - 1) continue
            val top = child.bottom.toFloat()
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + size, paint)
        }
    }
}
