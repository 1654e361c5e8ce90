/*
 * Builds four TimeView groups from 24 hourly UsageRecords, each showing six consecutive hours
 * against the largest usageTime in the list. addRows computes that maximum and adds the groups in
 * the order 6–12, 12–18, 18–24 and 0–6. Tapping a bar stores its group start and index in
 * selected, reports its time, then clears and rebuilds every group so that only that bar is drawn
 * as selected.
 */
package com.dalnetra.heteronomy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import model.UsageRecord

/**
 * 按时分展示 6、12、18、0点使用情况
 */
class TimeView2 : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * 当前选中的柱子
     *
     * first :: start index
     *
     * second :: select index
     */
    private var selected = Pair(-1, -1)

    /**
     * subList excludes endIndex, so a 6-to-12 group holds hours 6 through 11; zero width with
     * weight 1 shares the width equally among the groups.
     */
    private fun addTimeRow(
        timeRecords: List<UsageRecord>,
        startIndex: Int,
        endIndex: Int,
        maxTime: Long,
        title: String,
        listener: ((Long) -> Unit)?
    ) {
        val timeList = mutableListOf<Long>().apply {
            timeRecords.subList(startIndex, endIndex).forEach {
                add(it.usageTime)
            }
        }

        addView(TimeView(context).apply {
            // A group gets a selected index only when its start matches the stored one; for
            // example, Pair(12, 3) highlights hour 15 in the 12–18 group.
            bindData(timeList, maxTime, title, if (startIndex == selected.first) selected.second else -1) { index, curr ->
                // 设置当前选中的下标，分别为所在组的起始下标和选中下标
                selected = Pair(startIndex, index)
                // 触发选中事件
                listener?.invoke(curr)
                // 更新选中样式，移除所有栏目，然后重新创建新样式
                this@TimeView2.removeAllViews()
                // The rebuild reuses the same records and listener, so the stored selection shows
                // in the new groups and later taps keep working.
                addRows(timeRecords, listener)
            }
        }, LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
            weight = 1f
        })
    }

    /**
     * 按每6小时一组添加柱子
     */
    fun addRows(apps: List<UsageRecord>, listener: ((Long) -> Unit)?) {
        // 非24小时，直接退出
        if (apps.size < 24) {
            // Fewer than 24 records adds no groups; records past index 23 are never shown but
            // still count toward the maximum.
            return
        }

        // The fold starts at 0, so a day with no usage gives a max of 0, which TimeView draws as
        // flat bars.
        val maxTime = apps.fold(0L) { acc: Long, usage: UsageRecord ->
            acc.coerceAtLeast(usage.usageTime)
        }

        // 6 - 12
        addTimeRow(apps, 6, 12, maxTime, "上午6时", listener)
        // 12 - 18
        addTimeRow(apps, 12, 18, maxTime, "上午12时", listener)
        // 18 - 24
        addTimeRow(apps, 18, 24, maxTime, "下午6时", listener)
        // 0 - 6
        addTimeRow(apps, 0, 6, maxTime, "下午12时", listener)
    }
}
