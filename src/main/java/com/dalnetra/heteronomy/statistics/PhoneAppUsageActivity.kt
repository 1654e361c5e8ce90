/*
 * Shows one app's usage: how long it was used today, and a line chart of the last seven days.
 * Launch extras supply the app name, the package and a self flag, and afterBinding passes them to
 * the view model's query. The result arrives through appUsage, observed in bindViewModel, as a
 * pair of today's records and the last seven days' records. Durations are summed in milliseconds
 * and shown as formatted text and as minute counts, with the number highlighted by buildSpannable.
 * renderChart turns each weekly record into an entry in chartEntries, which the x-axis formatter
 * reads back to label each point with its date.
 */
package com.dalnetra.heteronomy.statistics

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.common.appusage.AppUsageTimeManager
import com.dalnetra.heteronomy.databinding.ActivityPhoneAppUsageBinding
import com.dalnetra.heteronomy.view.TimeMarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.Utils
import app.tools.TimeFormatter
import model.UsageRecord
import common.DimenUtils
import app.ext.orEmptyText
import app.ui.ViewModelActivity
import app.statistics.StatisticsViewModel
import java.util.Calendar
import java.util.Date

@SuppressLint("SetTextI18n")
class PhoneAppUsageActivity : ViewModelActivity<StatisticsViewModel, ActivityPhoneAppUsageBinding>() {

    private val appName: String? by lazy { intent.getStringExtra("appName") }
    /**
     * An absent packageName extra becomes an empty string, which is passed to the query as is.
     */
    private val mPackageName: String by lazy { intent.getStringExtra("packageName") ?: "" }
    /**
     * Defaults to true when the extra is missing, although start always sets it.
     */
    private val isSelf: Boolean by lazy { intent.getBooleanExtra("self", true) }
    private val usageTimeManager: AppUsageTimeManager by lazy { AppUsageTimeManager(this) }

    override val viewModel: StatisticsViewModel by viewModels()
    private val primaryColor by lazy { ContextCompat.getColor(this, R.color.colorPrimary) }
    /**
     * Filled by renderChart and read by the x-axis formatter, which maps an x value back to an
     * entry by list index, so it must be refilled whenever the chart data changes.
     */
    val chartEntries: ArrayList<Entry> = arrayListOf()

    companion object {
        fun start(context: Context, appName: String, packageName: String, self: Boolean) {
            val intent = Intent(context, PhoneAppUsageActivity::class.java)
            intent.putExtra("appName", appName)
            intent.putExtra("packageName", packageName)
            intent.putExtra("self", self)
            context.startActivity(intent)
        }
    }

    /**
     * Gives [start, end) of the text an 18dp size and the primary color, so callers pass the
     * offsets of the number inside the text: for "45分钟", start is 0 and end is 2.
     */
    private fun buildSpannable(start: Int, end: Int, text: String): SpannableStringBuilder {
        return SpannableStringBuilder(text).apply {
            setSpan(AbsoluteSizeSpan(18, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(primaryColor), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    /**
     * A missing appName extra goes through orEmptyText rather than being shown as null.
     */
    override fun getPageTitle(): String = appName.orEmptyText()

    override fun afterBinding(binding: ActivityPhoneAppUsageBinding) {
        viewModel.queryAppUse(usageTimeManager, mPackageName, isSelf)
    }

    override fun bindViewModel(viewModel: StatisticsViewModel): Unit = with(viewModel) {
        appUsage.observe(this@PhoneAppUsageActivity) {
            val todayList = it.first
            val last7DaysList = it.second
            // Sums today's durations in milliseconds; an empty list leaves the total at zero.
            var todayTotalTime: Long = 0
            todayList.forEach { record ->
                todayTotalTime += record.duration
            }
            binding.todayUseTimeText.text = TimeFormatter.formatDurationCn(todayTotalTime)
            binding.todayLineChart.addRows(todayList) {
                // The callback value is treated as milliseconds and converted to minutes for the
                // highlighted label.
                val min = (it / 60000).toString()
                binding.appUsageTime.text = buildSpannable(0, min.length, min + "分钟")
            }
            renderChart(last7DaysList)
            var weekTotalTime: Long = 0
            last7DaysList.forEach { record ->
                weekTotalTime += record.duration
            }
            binding.lastWeekUseTimeText.text = "总计" + TimeFormatter.formatDurationCn(weekTotalTime)
            // Always divides by seven days, whatever the number of records, using integer
            // division: 12,600,000 ms gives 30, shown as 日均30分钟, with the span covering indices 2
            // to 4 after the two-character prefix.
            val average = (weekTotalTime / (7 * 60000)).toString()
            binding.oneDayTimeText.text = buildSpannable(2, 2 + average.length, "日均" + average + "分钟")
        }
    }

    private fun renderChart(chartList: List<UsageRecord>) {
        val lineChart = binding.last7LineChart
        lineChart.setNoDataText("暂无数据")
        lineChart.setNoDataTextColor(Color.parseColor("#A4A4A4"))

        lineChart.description.isEnabled = false

        lineChart.setTouchEnabled(true)
        lineChart.setScaleEnabled(false)
        lineChart.isDragEnabled = false
        lineChart.setPinchZoom(false)

        lineChart.legend.isEnabled = false
        lineChart.animateX(500)

        //设置TimeMarkerView为折线图的标记悬浮视图
        val mv = TimeMarkerView(this, R.layout.step_marker_view)
        mv.chartView = lineChart
        lineChart.marker = mv

        //获取X轴线
        val xAxis = lineChart.xAxis
        //设置X轴字体大小
        xAxis.textSize = 11f
        //X轴字体颜色
        xAxis.textColor = Color.parseColor("#A0A4AF")
        //设置X轴的位置在底部
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setGranularity(1f)
        // A color of 0 is fully transparent, so the x-axis line is hidden while the grid lines use
        // the gray set next.
        xAxis.setAxisLineColor(0)

        xAxis.setGridColor(Color.parseColor("#A0A4AF"))
        xAxis.setAxisLineWidth(1f)
        //x轴格式化
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                // Labels come only from x values that index into chartEntries. Anything out of
                // range, or without a UsageRecord that has a start time, gets an empty label.
                return if (index < chartEntries.size && index >= 0) {
                    val data = chartEntries[index].data as? UsageRecord
                    val startTime = data?.startTime
                    if (startTime != null) {
                        val calendar = Calendar.getInstance()
                        calendar.time = Date(startTime)
                        val day = calendar[Calendar.DATE]
                        // Calendar.MONTH is zero-based, hence the +1: a record starting on 5 March
                        // is labelled 3/5.
                        val month = calendar[Calendar.MONTH]
                        (month + 1).toString() + "/" + day
                    } else {
                        ""
                    }
                } else {
                    ""
                }
            }
        }
        //左侧Y轴默认显示， 右侧不显示
        lineChart.axisRight.isEnabled = false

        //获得左侧侧边Y轴
        val yAxis = lineChart.axisLeft
        yAxis.setGridColor(-1)
        yAxis.setAxisLineWidth(0f)
        // Pinning the minimum at 0 keeps the baseline at zero minutes even when every day has some
        // usage.
        yAxis.setAxisMinimum(0f)
        yAxis.enableGridDashedLine(DimenUtils.dpToPxFloat(2), DimenUtils.dpToPxFloat(2), 0f)
        yAxis.setGranularity(DimenUtils.dpToPxFloat(3))

        // Returning empty strings hides the y-axis labels while the dashed grid lines stay.
        yAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return ""
            }
        }
        yAxis.setAxisLineWidth(.5f)

        yAxis.setAxisLineColor(Color.parseColor("#C1C5CE"))

        // Clearing first stops entries from an earlier delivery of appUsage from staying in the
        // list the formatter reads.
        chartEntries.clear()
        for ((j, s) in chartList.withIndex()) {
            // Each point's y is the duration in whole minutes, truncated, so 95,000 ms gives 1.
            // Its x is the list index, and the record is attached as entry data for the formatter.
            val stepCount: Float = (s.duration * 1f / 60000).toInt().toFloat()
            chartEntries.add(Entry(j.toFloat(), stepCount, s))
        }

        // Drops the previous data before the new data set is attached.
        lineChart.clear()

        val lineDataSet = LineDataSet(chartEntries, "one")
        lineDataSet.mode = LineDataSet.Mode.LINEAR
        lineDataSet.setColor(primaryColor)
        lineDataSet.setCircleColor(primaryColor)
        lineDataSet.setDrawCircles(true)
        lineDataSet.setCircleRadius(3f)
        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawFilled(true)
        //设置线的宽度
        lineDataSet.lineWidth = 1.5f
        lineDataSet.setHighlightEnabled(true)

        lineDataSet.setHighLightColor(0)
        // fillDrawable is used only on API 18 and above; older versions get a solid fill color
        // instead.
        if (Utils.getSDKInt() >= 18) {
            //设置阴影填充色
            lineDataSet.fillDrawable = ContextCompat.getDrawable(this, R.drawable.bar_shadow_style_weight)
        } else {
            lineDataSet.fillColor = Color.parseColor("#D81dca87")
        }
        lineDataSet.mode = LineDataSet.Mode.LINEAR
        //创建一个数据集的数据对象
        val lineData = LineData(lineDataSet)

        //设置数据
        lineChart.data = lineData
        // Makes the chart recalculate from the new data before the visible range limit below is
        // applied.
        lineChart.notifyDataSetChanged()

        //设置可以显示的条的最大数
        //如果这个数比全部的条数小那么向右滑动可以显示隐藏的部分。
        lineChart.setVisibleXRangeMaximum(6f)
    }
}
