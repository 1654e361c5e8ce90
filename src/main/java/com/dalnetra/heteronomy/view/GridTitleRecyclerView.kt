/*
 * Shows a title above a grid RecyclerView of SelectableItem entries and tracks selection through
 * each item's status flag. Init inflates the layout, reads the attributes and routes adapter
 * clicks to onItemClick. Taps, selectByValue, selectByValues and setItems all write status on the
 * shared items list and then refresh the adapter, and the two getters read those flags back.
 */
package com.dalnetra.heteronomy.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnetra.heteronomy.R
import app.ui.SpaceItemDecoration
import entity.SelectableItem
import util.StringUtils
import recycler.ItemAdapter
import common.DimenUtils

/**
 * GridTitleRecyclerView: 带标题的网格列表，支持单选和多选。
 */
@SuppressLint("NotifyDataSetChanged")
class GridTitleRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * 列表项，status 表示是否选中
     */
    val items = mutableListOf<SelectableItem>()

    private val adapter: ItemAdapter by lazy { ItemAdapter() }

    /** 是否支持多选 */
    var multiSelect: Boolean = false

    init {
        // 1. 加载布局
        LayoutInflater.from(context).inflate(R.layout.widget_grid_title_recycler_view, this, true)

        // 2. 获取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GridTitleRecyclerView)
        // Attributes are read by styleable index. A missing title size defaults to 14dp converted
        // to pixels, and a missing span count defaults to 4 columns.
        val title = typedArray.getString(2)
        multiSelect = typedArray.getBoolean(1, false)
        val titleSize = typedArray.getDimension(
            3,
            DimenUtils.dpToPxFloat(14).toFloat()
        )
        val spanCount = typedArray.getInt(0, 4)
        typedArray.recycle()

        // 3. 绑定 View
        val titleView = findViewById<TextView>(R.id.titleText)
        val contentView = findViewById<RecyclerView>(R.id.recyclerView)

        // 4. 设置标题
        titleView.text = StringUtils.format(title)
        // The size is already in pixels, so COMPLEX_UNIT_PX stops it from being scaled a second
        // time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)

        // 5. 初始化 RecyclerView（网格布局）
        contentView.apply {
            layoutManager = GridLayoutManager(context, spanCount)
            // 添加间距装饰器
            addItemDecoration(SpaceItemDecoration(DimenUtils.dpToPx(8), DimenUtils.dpToPx(8)))
            // Inside apply, a bare adapter means the RecyclerView's own property, so the qualified
            // this is needed to hand over the view's lazy ItemAdapter.
            adapter = this@GridTitleRecyclerView.adapter
        }

        // 6. 设置点击监听
        adapter.setOnItemClickListener { _, _, position ->
            onItemClick(position)
        }
    }

    /**
     * 处理 item 点击事件
     */
    private fun onItemClick(position: Int) {
        // Example: statuses false,true,false and a tap on position 2 give false,true,true in multi
        // mode, but false,false,true in single mode.
        if (multiSelect) {
            // 多选模式：切换选中状态
            val item = adapter.getItem(position)
            item.status = !item.status
        } else {
            // 单选模式：清除所有选中，仅选中当前项
            items.forEachIndexed { index, item ->
                item.status = index == position
            }
        }
        // A full refresh is used because single mode can change every row, not only the one that
        // was tapped.
        adapter.notifyDataSetChanged()
    }

    /**
     * 根据 value 选中单个项
     */
    fun selectByValue(value: Int) {
        // Every item whose value matches is selected, so duplicate values end up selected
        // together, and a value that matches nothing clears the selection.
        items.forEach { item ->
            item.status = item.value == value
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * 根据 value 列表选中多个项（多选模式）
     */
    fun selectByValues(selectId: List<Int>) {
        items.forEach { item ->
            item.status = item.value in selectId
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * 设置列表数据，支持初始选中单个项
     *
     * @param items 要显示的列表数据
     * @param selectId 要选中的 value（可选）
     */
    fun setItems(items: List<SelectableItem>?, selectId: Int? = null) {
        // The passed objects themselves are kept and their status is overwritten. A null list
        // leaves the grid empty, and a null selectId starts with nothing selected.
        this.items.clear()
        items?.forEach { selectableItem ->
            // 根据 selectId 设置初始选中状态
            selectableItem.status = selectId?.let { selectableItem.value == it } ?: false
            this.items.add(selectableItem)
        }
        this.items.firstOrNull { it.status }
        adapter.setList(this.items)
    }

    /**
     * 获取当前选中的列表项（单选模式）
     */
    fun getSelectedItem(): SelectableItem? = items.find { it.status }

    /**
     * 获取所有选中的列表项（多选模式）
     */
    fun getSelectedItems(): List<SelectableItem> = items.filter { it.status }
}
