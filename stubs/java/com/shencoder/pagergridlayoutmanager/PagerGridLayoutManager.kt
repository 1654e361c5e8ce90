// Stand-in for PagerGridLayoutManager (not served here): lays items out in pages of rows x columns and scrolls page by page.
package com.shencoder.pagergridlayoutmanager

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.roundToInt

/** Items fill a page row by row; pages follow each other along [orientation]. reverseLayout is not supported. */
open class PagerGridLayoutManager(
    private val rows: Int,
    private val columns: Int,
    @RecyclerView.Orientation private val orientation: Int,
    reverseLayout: Boolean
) : RecyclerView.LayoutManager() {

    interface PagerChangedListener {
        fun onPagerCountChanged(pagerCount: Int)

        fun onPagerIndexSelected(prePagerIndex: Int, currentPagerIndex: Int)
    }

    private var listener: PagerChangedListener? = null
    private var maxScrollOnFlingDuration = 500
    private var recyclerView: RecyclerView? = null
    private var offset = 0
    private var pagerCount = 0
    private var pagerIndex = 0
    private val horizontal get() = orientation == RecyclerView.HORIZONTAL
    private val perPage get() = rows * columns

    private val flingListener = object : RecyclerView.OnFlingListener() {
        override fun onFling(velocityX: Int, velocityY: Int): Boolean {
            val velocity = if (horizontal) velocityX else velocityY
            val size = pageSize()
            if (size <= 0) return false
            val from = offset / size
            smoothScrollToPage(if (velocity > 0) from + 1 else from + if (offset % size == 0) -1 else 0)
            return true
        }
    }

    fun setPagerChangedListener(listener: PagerChangedListener?) {
        this.listener = listener
    }

    /** The longest a page change may take, in milliseconds. */
    fun setMaxScrollOnFlingDuration(duration: Int) {
        maxScrollOnFlingDuration = duration
    }

    private fun pageSize() = if (horizontal) width - paddingLeft - paddingRight else height - paddingTop - paddingBottom

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally() = horizontal

    override fun canScrollVertically() = !horizontal

    override fun isAutoMeasureEnabled() = false

    /** A wrap_content side across the pages takes the first item's size times rows (or columns). */
    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        var w = View.MeasureSpec.getSize(widthSpec)
        var h = View.MeasureSpec.getSize(heightSpec)
        val wrapH = horizontal && View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.EXACTLY
        val wrapW = !horizontal && View.MeasureSpec.getMode(widthSpec) != View.MeasureSpec.EXACTLY
        if ((wrapH || wrapW) && state.itemCount > 0) {
            val view = recycler.getViewForPosition(0)
            val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(
                if (wrapH) exactly((w - paddingLeft - paddingRight) / columns) else unspecified,
                if (wrapW) exactly((h - paddingTop - paddingBottom) / rows) else unspecified
            )
            if (wrapH) h = fit(rows * view.measuredHeight + paddingTop + paddingBottom, heightSpec)
            if (wrapW) w = fit(columns * view.measuredWidth + paddingLeft + paddingRight, widthSpec)
            recycler.recycleView(view)
        }
        setMeasuredDimension(w, h)
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(maxOf(0, size), View.MeasureSpec.EXACTLY)

    private fun fit(size: Int, spec: Int) =
        if (View.MeasureSpec.getMode(spec) == View.MeasureSpec.AT_MOST) minOf(size, View.MeasureSpec.getSize(spec)) else size

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.isPreLayout) return
        val count = (state.itemCount + perPage - 1) / perPage
        if (recyclerView?.scrollState != RecyclerView.SCROLL_STATE_SETTLING) {
            offset = pagerIndex.coerceAtMost(maxOf(0, count - 1)) * pageSize()
        }
        fill(recycler, state.itemCount)
        if (count != pagerCount) {
            pagerCount = count
            listener?.onPagerCountChanged(count)
        }
        if (pagerIndex >= count && count > 0) selectPage(count - 1)
    }

    private fun fill(recycler: RecyclerView.Recycler, itemCount: Int) {
        detachAndScrapAttachedViews(recycler)
        val size = pageSize()
        if (size > 0 && itemCount > 0) {
            val cellW = (width - paddingLeft - paddingRight) / columns
            val cellH = (height - paddingTop - paddingBottom) / rows
            val firstPage = offset / size
            val lastPage = (offset + size - 1) / size
            for (position in firstPage * perPage until minOf(itemCount, (lastPage + 1) * perPage)) {
                val page = position / perPage
                val row = position % perPage / columns
                val column = position % columns
                val left = paddingLeft + column * cellW + if (horizontal) page * size - offset else 0
                val top = paddingTop + row * cellH + if (horizontal) 0 else page * size - offset
                val view = recycler.getViewForPosition(position)
                addView(view)
                view.measure(exactly(cellW), exactly(cellH))
                layoutDecorated(view, left, top, left + cellW, top + cellH)
            }
        }
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        scrollBy(dx, recycler, state)

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        scrollBy(dy, recycler, state)

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val max = maxOf(0, (pagerCount - 1) * pageSize())
        val target = (offset + delta).coerceIn(0, max)
        val consumed = target - offset
        offset = target
        fill(recycler, state.itemCount)
        return consumed
    }

    /** When a drag ends between pages, the nearest page is scrolled into place. */
    override fun onScrollStateChanged(state: Int) {
        val size = pageSize()
        if (state != RecyclerView.SCROLL_STATE_IDLE || size <= 0) return
        val page = (offset.toFloat() / size).roundToInt()
        if (offset == page * size) selectPage(page) else smoothScrollToPage(page)
    }

    private fun smoothScrollToPage(page: Int) {
        val size = pageSize()
        val target = page.coerceIn(0, maxOf(0, pagerCount - 1))
        val delta = target * size - offset
        val view = recyclerView
        if (delta == 0 || view == null) {
            selectPage(target)
            return
        }
        val duration = minOf(maxScrollOnFlingDuration, maxOf(1, abs(delta) * 500 / size))
        if (horizontal) view.smoothScrollBy(delta, 0, null, duration) else view.smoothScrollBy(0, delta, null, duration)
    }

    private fun selectPage(page: Int) {
        if (page == pagerIndex) return
        val previous = pagerIndex
        pagerIndex = page
        listener?.onPagerIndexSelected(previous, page)
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        if (view.onFlingListener == null) view.onFlingListener = flingListener
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        if (view.onFlingListener === flingListener) view.onFlingListener = null
        recyclerView = null
    }
}
