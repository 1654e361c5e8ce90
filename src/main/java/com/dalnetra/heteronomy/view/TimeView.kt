/*
 * Shows one titled group of six bars whose heights are scaled against a maximum passed in by the
 * caller. The constructor inflates the layout and collects the six bar views in order, so bars[i]
 * shows the i-th value given to bindData. bindData sets each bar's height and selected state and
 * installs a click handler that reports the bar's index and value.
 */
package com.dalnetra.heteronomy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dalnetra.heteronomy.R
import common.dp
import ext.onClick

/**
 * 按小时展示一组（6个）时长柱子
 */
class TimeView : LinearLayout {
    /**
     * The order of the ids added below decides which value each bar shows.
     */
    private val bars = mutableListOf<View>()
    private var titleView: TextView? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.view_time, this, true)
        bars.add(findViewById(R.id.bar1))
        bars.add(findViewById(R.id.bar2))
        bars.add(findViewById(R.id.bar3))
        bars.add(findViewById(R.id.bar4))
        bars.add(findViewById(R.id.bar5))
        bars.add(findViewById(R.id.bar6))
        titleView = findViewById(R.id.tvTitle)
    }

    /**
     * 绑定数据并更新UI
     *
     * @param currTimes 每个柱子的时长
     * @param maxTime   最大时长，用于计算柱子的高度占比
     * @param title     柱子标题
     * @param listener  点击事件
     */
    fun bindData(
        currTimes: List<Long>,
        maxTime: Long,
        title: String,
        selectedIndex: Int,
        listener: ((Int, Long) -> Unit)?
    ) {
        val maxHeight = 100.dp

        // Only bars that have a value are updated; a seventh value would index past bars.
        currTimes.forEachIndexed { index, curr ->
            var h = curr * 1f / maxTime
            // Height is value divided by max, times 100 dp; for example, 30 of 120 gives 25 dp. A
            // max of zero or less gives flat bars instead of a division result.
            if (maxTime <= 0) {
                h = 0f
            }
            val view = bars[index]
            view.setSelected(selectedIndex == index)
            val layoutParams = view.layoutParams
            if (layoutParams != null) {
                layoutParams.height = (maxHeight * h).toInt()
            }

            // The reported index is the position within this group, not an hour of the day.
            view.onClick {
                listener?.invoke(index, curr)
            }
        }

        titleView?.text = title
    }
}
