package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnetra.heteronomy.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Runs a paged list: the adapter in the recycler, pull to refresh from page 1, load more for the
 * next page, the panels above and below, and the empty view when there is nothing to show.
 */
class ListPanels<D : Any>(
    private val context: Context,
    private val topPanel: ViewGroup,
    private val bottomPanel: ViewGroup,
    private val recyclerView: RecyclerView,
    private val refreshLayout: SmartRefreshLayout,
    private val rootLayout: ViewGroup,
    private val delegate: ListDelegate<D>
) {

    /**
     * Lazy, so createAdapter runs once, on first use in setup.
     */
    val adapter by lazy { delegate.createAdapter() }

    /** The page last asked for. */
    var page = 1
        /**
         * Set before loadPage, so showResult knows whether an answer is for page 1.
         */
        private set

    fun setup() {
        val inflater = LayoutInflater.from(context)
        delegate.createContentView(inflater, topPanel)?.let { topPanel.addView(it) }
        delegate.createBottomView(inflater, bottomPanel)?.let { bottomPanel.addView(it) }
        recyclerView.layoutManager = LinearLayoutManager(context)
        delegate.createItemDecorations().forEach { recyclerView.addItemDecoration(it) }
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, view, position -> delegate.onItemClick(adapter.getItem(position), view, position) }
        adapter.setOnItemLongClickListener { _, view, position ->
            delegate.onItemLongClick(adapter.getItem(position), view, position)
            // Returning true consumes the long press, so no click follows it.
            true
        }
        adapter.setOnItemChildClickListener { _, view, position -> delegate.onItemChildClick(adapter.getItem(position), view, position) }
        refreshLayout.setEnableRefresh(delegate.isRefreshable())
        refreshLayout.setEnableLoadMore(delegate.isLoadMoreEnabled())
        // Refresh starts again at page 1; load more asks for the page after the one last asked
        // for.
        refreshLayout.setOnRefreshListener { load(1) }
        refreshLayout.setOnLoadMoreListener { load(page + 1) }
    }

    /** Loads the list again from its first page. */
    fun showLoading() {
        load(1)
    }

    private fun load(page: Int) {
        // Only the latest request is kept, so any answer is handled as this page.
        this.page = page
        delegate.loadPage(page)
    }

    /**
     * Shows a loaded page: the first page replaces the list, later pages add to it. A page with
     * no items, or a list that holds [totalItemCount] items, ends load more.
     */
    fun showResult(items: List<D>?, totalItemCount: Int?) {
        val list = items.orEmpty()
        if (page == 1) adapter.setList(list) else adapter.addData(list)
        // The empty view shows only when the whole list is empty, not when just a later page is.
        if (adapter.data.isEmpty()) adapter.setEmptyView(R.layout.include_empty_layout)
        refreshLayout.finishRefresh()
        // For example, 20 items shown with a total of 20 ends load more. With a null total, only
        // an empty page ends it.
        val noMore = list.isEmpty() || (totalItemCount != null && adapter.data.size >= totalItemCount)
        if (noMore) refreshLayout.finishLoadMoreWithNoMoreData() else refreshLayout.finishLoadMore()
    }
}
