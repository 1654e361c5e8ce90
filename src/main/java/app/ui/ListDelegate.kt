package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * What a list screen supplies to its [ListPanels]: the adapter, how to load a page, and what
 * happens on a tap.
 */
interface ListDelegate<D : Any> {

    /**
     * ListPanels calls this once, lazily, through its adapter property.
     */
    fun createAdapter(): BaseQuickAdapter<D, *>

    /** Loads page [page] (from 1); the screen hands the items to showListResult. */
    fun loadPage(page: Int)

    fun createItemDecorations(): List<RecyclerView.ItemDecoration> = emptyList()

    /**
     * ListPanels passes both of these to the refresh layout in setup.
     */
    fun isRefreshable(): Boolean = true

    fun isLoadMoreEnabled(): Boolean = true

    /** Views above and below the list, or null for none. */
    fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View? = null

    fun createBottomView(inflater: LayoutInflater, parent: ViewGroup): View? = null

    /** Runs before the panels are set up. */
    fun setupListDefaults() {}

    /**
     * position is the adapter position, and item is adapter.getItem(position).
     */
    fun onItemClick(item: D, itemView: View, position: Int) {}

    fun onItemLongClick(item: D, itemView: View, position: Int) {}

    fun onItemChildClick(item: D, view: View, position: Int) {}
}
