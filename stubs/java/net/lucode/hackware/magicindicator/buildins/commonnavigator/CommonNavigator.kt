// Stand-in for MagicIndicator (not served here): a row of title views from the adapter; the selected page's title is marked selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

open class CommonNavigator(context: Context) : FrameLayout(context) {
    private var adjustMode = false
    private var adapter: CommonNavigatorAdapter? = null
    private val titles = ArrayList<IPagerTitleView>()
    private var scrollView: HorizontalScrollView? = null

    /** true: the titles share the width equally; false: they keep their widths and scroll. */
    fun setAdjustMode(adjustMode: Boolean) {
        this.adjustMode = adjustMode
    }

    fun setAdapter(adapter: CommonNavigatorAdapter) {
        this.adapter = adapter
    }

    /** Builds the title row and selects the first page; the adapter's indicator is not drawn here. */
    fun onAttachToMagicIndicator() {
        removeAllViews()
        titles.clear()
        val row = LinearLayout(context)
        val adapter = adapter ?: return
        for (i in 0 until adapter.getCount()) {
            val title = adapter.getTitleView(context, i)
            titles.add(title)
            row.addView(
                title as View,
                if (adjustMode) LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                else LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
        if (adjustMode) {
            scrollView = null
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        } else {
            scrollView = HorizontalScrollView(context).apply {
                isHorizontalScrollBarEnabled = false
                addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
            }
            addView(scrollView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        onPageSelected(0)
    }

    fun onPageSelected(position: Int) {
        titles.forEachIndexed { i, title ->
            if (i == position) title.onSelected(i, titles.size) else title.onDeselected(i, titles.size)
        }
        val scroll = scrollView ?: return
        val view = titles.getOrNull(position) as? View ?: return
        scroll.post { scroll.smoothScrollTo(view.left - (scroll.width - view.width) / 2, 0) }
    }
}
