package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Space around list items, in pixels: [h] across the list and [v] along it (between rows, or
 * between columns of a grid). [includeEdge] / [containPadding] also put the space before the first
 * item; [horizontal] treats the list as a row even without a horizontal layout manager; [isReverse]
 * puts each gap before its item instead of after it.
 */
class SpaceItemDecoration(
    private val h: Int,
    private val v: Int,
    private val includeEdge: Boolean = false,
    private val containPadding: Boolean = false,
    private val horizontal: Boolean = false,
    private val isReverse: Boolean = false,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position gets no offsets.
        if (position < 0) return
        val edge = includeEdge || containPadding
        val lm = parent.layoutManager
        if (lm is GridLayoutManager && lm.spanCount > 1) {
            val span = lm.spanCount
            // Working the column out from the position assumes every item spans one column.
            val column = position % span
            if (edge) {
                // For example, with h 30 and span 3, lefts are 30, 20, 10 and rights are 10, 20,
                // 30. Each column gets 40, edges get 30 and the gaps between columns get 30.
                outRect.left = h - column * h / span
                outRect.right = (column + 1) * h / span
                // Only the first row gets space above it; the bottom space goes below every row.
                if (position < span) outRect.top = v
            } else {
                // For example, with h 30 and span 3, lefts are 0, 10, 20 and rights are 20, 10, 0.
                // The gaps are 30 and the edges 0.
                outRect.left = column * h / span
                outRect.right = h - (column + 1) * h / span
                if (position >= span) outRect.top = v
            }
            outRect.bottom = if (edge) v else 0
            return
        }
        val row = horizontal || (lm as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        val first = position == 0 && edge
        if (row) {
            outRect.top = v
            outRect.bottom = v
            // isReverse moves each gap to the start side of its item.
            if (isReverse) outRect.left = h else outRect.right = h
            if (first) { if (isReverse) outRect.right = h else outRect.left = h }
        } else {
            outRect.left = h
            outRect.right = h
            if (isReverse) outRect.top = v else outRect.bottom = v
            if (first) { if (isReverse) outRect.bottom = v else outRect.top = v }
        }
    }
}
