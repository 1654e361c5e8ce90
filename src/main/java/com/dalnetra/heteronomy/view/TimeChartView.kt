/*
 * Shows two bar series side by side for each item, one from each ScoreInfo's study value and one
 * from its app value, inside an inflated layout that holds a BarChart. The constructor inflates
 * the layout, finds the chart and styles it once. After that, updateData refills both entry lists
 * and passes them to updateChart, which replaces the chart's data with a newly grouped BarData.
 * The entry lists are fields because the x-axis label formatter reads studyEntries by index to get
 * each item's name, so the labels follow whatever updateData last stored.
 */
package com.dalnetra.heteronomy.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnetra.heteronomy.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import app.ext.safeText
import app.model.ScoreInfo

/**
 * 学习和应用使用对比柱形图
 */
class TimeChartView : ConstraintLayout {
    /**
     * Every constructor passes through the three-argument one, so inflation and chart setup happen
     * however the view is created.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // attachToRoot is true, so the layout's views become children of this ConstraintLayout and
        // findViewById below can reach the chart.
        LayoutInflater.from(context).inflate(R.layout.view_chart, this, true)

        // This stays null if the layout has no view with this id; configureChart is then skipped
        // and updateChart returns early.
        barChart = findViewById(R.id.chart)

        barChart?.apply { configureChart(this) }
    }

    private var barChart: BarChart? = null
    /**
     * Both lists are reused across updates, and each BarEntry carries its ScoreInfo as data so the
     * label formatter can read the name back.
     */
    private val studyEntries = arrayListOf<BarEntry>()
    private val appEntries = arrayListOf<BarEntry>()

    /**
     * 学习 应用使用记录
     */
    fun updateData(data: List<ScoreInfo>?) {
        // Clearing first means a null or empty list gives two empty data sets instead of stale
        // bars.
        studyEntries.clear()
        appEntries.clear()

        // The index becomes the x value, so item i's two bars share slot i before grouping, and a
        // null study or app count is drawn as a zero-height bar.
        data?.forEachIndexed { index, info ->
            studyEntries.add(BarEntry(index.toFloat(), (info.study ?: 0).toFloat(), info))
            appEntries.add(BarEntry(index.toFloat(), (info.app ?: 0).toFloat(), info))
        }

        // The field lists themselves are passed, so the data sets keep referring to them until the
        // next updateData clears them.
        updateChart(studyEntries, appEntries)
    }

    /**
     * 配置图表
     */
    private fun configureChart(chart: BarChart) {
        // 图表背景与数据边框
        chart.apply {
            // The chart shows this text only while it has no data, for example before updateData
            // is first called.
            setNoDataText("暂无数据")
            setNoDataTextColor(Color.parseColor("#A4A4A4"))

            // 关闭描述
            description.isEnabled = false

            // Touch stays on so dragging still works, while scaling and pinch zoom are switched
            // off below.
            setTouchEnabled(true) // 启用触摸手势
            // 用户的所有手势（包括点击、长按等）
            setScaleEnabled(false)// 启用/禁用 双指缩放 图表.
            isDragEnabled = true // 启用触摸拖拽移动
            setPinchZoom(false)// 禁用捏合缩放
            // 关闭图例
            legend.isEnabled = false
            setDrawGridBackground(false)
        }

        val xAxis = chart.xAxis
        xAxis.apply {
            // Colour 0 is fully transparent and the width is zero, so the axis line is effectively
            // invisible even though drawing it is enabled; -1 as an ARGB int is opaque white.
            setAxisLineColor(0)
            textColor = Color.parseColor("#A4A4A4")
            textSize = 11f
            setGridColor(-1)
            setAxisLineWidth(0f)
            position = XAxis.XAxisPosition.BOTTOM // 坐标轴在底部
            setDrawGridLines(false)
            setDrawAxisLine(true)
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String? {
                    // Maps an x value to the name at that index in studyEntries; a lookup that
                    // throws, such as index 7 with five entries, falls back to the raw number, for
                    // example "7.0".
                    return try {
                        (studyEntries[value.toInt()]?.data as? ScoreInfo)?.name.safeText()
                    } catch (e: Exception) {
                        value.toString()
                    }
                }
            }
        }

        // Both y axes start at zero so bar heights are read from a zero baseline; setLabelCount
        // with false asks for about five labels without forcing that exact count.
        val leftAxis = chart.axisLeft
        leftAxis.apply {
            setAxisLineColor(0)
            textColor = Color.parseColor("#A4A4A4")
            textSize = 11f
            setGridColor(-1)
            setAxisLineWidth(0f)
            setLabelCount(5, false) // 坐标显示个数
            axisMinimum = 0f
        }


        // Same styling as the left axis but with grid lines off, so any horizontal grid lines come
        // only from the left axis.
        val rightAxis = chart.axisRight
        rightAxis.apply {
            setAxisLineColor(0)
            textColor = Color.parseColor("#A4A4A4")
            textSize = 11f
            setGridColor(-1)
            setAxisLineWidth(0f)
            setLabelCount(5, false) // 坐标显示个数
            setDrawGridLines(false)
            axisMinimum = 0f
        }

        chart.animateX(500)
    }

    /**
     * 更新图表数据
     */
    private fun updateChart(
        studyList: ArrayList<BarEntry>,
        appList: ArrayList<BarEntry>
    ) {
        // 确保图表不为空
        val chart = barChart ?: return

        // Drops the previous BarData before the new one is assigned.
        chart.clear()

        // 创建数据集
        val dataSetPrey =
            createDataSet(studyList, Color.parseColor("#7FB3E7D3"), Color.parseColor("#1DCA87"))

        // Each series gets a gradient from its first colour to its second; the first colour in
        // each pair has alpha 0x7F, roughly half transparent.
        val dataSetPredator =
            createDataSet(appList, Color.parseColor("#7FFFD4B7"), Color.parseColor("#FC9B5B"))

        // 创建数据对象并应用数据集
        val barData = BarData(dataSetPrey, dataSetPredator).apply {
            // Grouping needs (barSpace + barWidth) * 2 + groupSpace = 1 so each group fills one x
            // unit: (0.1 + 0.15) * 2 + 0.5 = 1.0.
            barWidth = 0.15F
        }

        // 分组柱状图
        barData.groupBars(0f, 0.5f, 0.1f)

        // 应用数据到图表
        barChart?.data = barData
    }

    /**
     * Builds one series with value labels hidden, a highlight alpha of 0 so selected bars look
     * unchanged, and a gradient fill; the empty label never appears because the legend is
     * disabled.
     */
    private fun createDataSet(list: ArrayList<BarEntry>, start: Int, end: Int): BarDataSet {
        val dataSetPrey = BarDataSet(list, "").apply {
            setDrawValues(false)
            setHighLightAlpha(Color.TRANSPARENT)
            setGradientColor(start, end)
        }
        return dataSetPrey
    }
}
