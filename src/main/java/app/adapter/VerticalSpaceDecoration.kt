/*
 * Adds 8dp above and below every item. Neighbouring items therefore sit 16dp apart, while the list
 * edges get only 8dp.
 */
package app.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import common.dp

class VerticalSpaceDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.top = 8.dp
        outRect.bottom = 8.dp
    }
}
