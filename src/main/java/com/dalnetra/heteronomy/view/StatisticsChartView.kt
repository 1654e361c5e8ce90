/*
 * Shows a titled two-line chart of statistics over day, week or month ranges, chosen with a button
 * toggle group. updateData turns three lists of StatisticsItem into paired entry lists, one for
 * totals and one for rate or time, and then shows the range of the checked toggle. Later toggle
 * changes redraw from the stored lists and report the range name to the listener. Every entry
 * keeps its StatisticsItem as data, which the x-axis formatter uses for date labels and the
 * selection listener uses for logging. Totals are plotted against the left axis and the second
 * series against the right.
 */
package com.dalnetra.heteronomy.view

import com.github.mikephil.charting.formatter.ValueFormatter
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dalnetra.heteronomy.R
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.button.MaterialButtonToggleGroup
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import util.StringUtils
import app.model.StatisticsItem
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.Utils

class StatisticsChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var titleView: TextView? = null
    private var chart: LineChart? = null
    private var toggleGroup: MaterialButtonToggleGroup? = null

    /**
     * Each list uses item index as x, so entry x values are 0, 1, 2 and so on in input order.
     */
    private val dayTotalEntries = ArrayList<Entry>()
    private val weekTotalEntries = ArrayList<Entry>()
    private val monthTotalEntries = ArrayList<Entry>()

    /**
     * These lists hold rates or times, depending on the isRate passed to the last updateData call.
     */
    private val dayRateEntries = ArrayList<Entry>()
    private val weekRateEntries = ArrayList<Entry>()
    private val monthRateEntries = ArrayList<Entry>()

    private var markerView: DetailsMarkerView? = null

    private var rangeChangeListener: ((String) -> Unit)? = null

    /**
     * Set true only when the week toggle is checked, and reset on every toggle event.
     */
    private var isWeekMode = false
    /**
     * Records whether the second series is rate or time; the selection listener reads it to choose
     * which field to log.
     */
    private var showRate = false

    init {
        // Inflates the layout into this view, so the three findViewById calls below search its
        // children. Each result may be null, and every later use guards with ?. or an early
        // return.
        LayoutInflater.from(context).inflate(R.layout.merge_chart_view, this, true)
        titleView = findViewById(R.id.chartTitle)
        chart = findViewById(R.id.pump_chart)
        toggleGroup = findViewById(R.id.toggle_group)

        chart?.apply {
            setupChart(this)
        }

        // The callback fires for both checking and unchecking, and onToggleChecked ignores
        // unchecks.
        toggleGroup?.addOnButtonCheckedListener { group, checkedId, isChecked ->
            onToggleChecked(group, checkedId, isChecked)
        }

    }

    private fun onToggleChecked(
        group: MaterialButtonToggleGroup,
        checkedId: Int,
        isChecked: Boolean

    ) {
        // Cleared first so that only a checked week toggle leaves it true; a checked id outside
        // the three ranges leaves the chart unchanged.
        isWeekMode = false
        if (isChecked) {
            when (checkedId) {
                R.id.dayMode -> {
                    showChart(dayTotalEntries, dayRateEntries)
                    rangeChangeListener?.invoke("day")
                }

                R.id.monthMode -> {
                    showChart(monthTotalEntries, monthRateEntries)
                    rangeChangeListener?.invoke("month")
                }

                R.id.weekMode -> {
                    isWeekMode = true
                    showChart(weekTotalEntries, weekRateEntries)
                    rangeChangeListener?.invoke("week")
                }
            }
        }

    }

    /**
     * Builds one styled series: a filled line with no circles, no value labels and a highlight
     * colour of 0, so selection still fires the listener and marker without a visible highlight
     * line. The bezier mode set near the end is the one that stays.
     */
    private fun createDataSet(
        entries: ArrayList<Entry>, label: String, color: Int, drawableId: Int
    ): LineDataSet {
        val dataSet = LineDataSet(entries, label)
        dataSet.setMode(LineDataSet.Mode.LINEAR)

        dataSet.setColor(color)
        dataSet.setCircleColor(color)
        dataSet.setDrawCircles(false)
        dataSet.setCircleRadius(3f)

        dataSet.setDrawValues(false)
        dataSet.setDrawFilled(true)

        dataSet.setLineWidth(1.5f)
        dataSet.setHighlightEnabled(true)
        dataSet.setHighLightColor(0)

        // 按系统版本选择 drawable 或纯色
        if (Utils.getSDKInt() >= 18) {
            // From SDK 18 the area under the line uses the given drawable, and below that it uses
            // a flat colour.
            dataSet.setFillDrawable(ContextCompat.getDrawable(context, drawableId))
        } else {
            dataSet.setFillColor(Color.parseColor("#7f1dca87"))
        }

        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)

        return dataSet
    }

    // 更新曲线数据
    fun updateData(
        title: String,
        legendTitleStr1: String,
        legendTitleStr2: String,
        isRate: Boolean,
        day: List<StatisticsItem>,
        week: List<StatisticsItem>,
        month: List<StatisticsItem>
    ) {

        // Stored before the lists are rebuilt so that selection logging matches the new second
        // series.
        showRate = isRate
        // markerView exists only if setupChart ran, which needs the chart view to be found.
        markerView?.setLegendTitles(StringUtils.safeString(legendTitleStr1), StringUtils.safeString(legendTitleStr2))

        titleView?.text = title;

        // All six lists are cleared so that a shorter new list leaves no stale points behind.
        dayTotalEntries.clear()
        weekTotalEntries.clear()
        monthTotalEntries.clear()
        dayRateEntries.clear()
        weekRateEntries.clear()
        monthRateEntries.clear()


        day.forEachIndexed { index, item ->
            val totalValue = StringUtils.safeFloat(item.total)
            val rateValue = StringUtils.safeFloat(item.rate)
            val timeValue = StringUtils.safeFloat(item.time)
            dayTotalEntries.add(Entry(index.toFloat(), totalValue, item))
            // isRate decides, for every range, whether the second series takes each item's rate or
            // its time.
            if (isRate) dayRateEntries.add(Entry(index.toFloat(), rateValue, item)) else dayRateEntries.add(
                Entry(index.toFloat(), timeValue, item)
            )
        }

        week.forEachIndexed { index, item ->
            val totalValue = StringUtils.safeFloat(item.total)
            val rateValue = StringUtils.safeFloat(item.rate)
            val timeValue = StringUtils.safeFloat(item.time)
            weekTotalEntries.add(Entry(index.toFloat(), totalValue, item))
            if (isRate) weekRateEntries.add(Entry(index.toFloat(), rateValue, item)) else weekRateEntries.add(
                Entry(index.toFloat(), timeValue, item)
            )
        }

        month.forEachIndexed { index, item ->
            val totalValue = StringUtils.safeFloat(item.total)
            val rateValue = StringUtils.safeFloat(item.rate)
            val timeValue = StringUtils.safeFloat(item.time)
            monthTotalEntries.add(Entry(index.toFloat(), totalValue, item))
            if (isRate) monthRateEntries.add(Entry(index.toFloat(), rateValue, item)) else monthRateEntries.add(
                Entry(index.toFloat(), timeValue, item)
            )
        }

        // After new data the chart shows the range of the checked toggle, or the day range if none.
        val (totalEntries, rateEntries) = checkedEntries()
        showChart(totalEntries, rateEntries)
    }

    /** The total and rate entries of the checked toggle's range; the day range when none is checked. */
    private fun checkedEntries(): Pair<ArrayList<Entry>, ArrayList<Entry>> = when (toggleGroup?.checkedButtonId) {
        R.id.weekMode -> weekTotalEntries to weekRateEntries
        R.id.monthMode -> monthTotalEntries to monthRateEntries
        else -> dayTotalEntries to dayRateEntries
    }

    /**
     * Runs once from init and configures the chart before any data is set.
     */
    private fun setupChart(chart: LineChart) {
        chart.setNoDataText("暂无数据")
        chart.setNoDataTextColor(Color.parseColor("#A4A4A4"))

        chart.description.isEnabled = false
        chart.setTouchEnabled(true)
        // Scaling is off but dragging is on, so ranges wider than the visible window are scrolled
        // rather than zoomed.
        chart.setScaleEnabled(false)
        chart.setDragEnabled(true)
        chart.setPinchZoom(false)
        chart.legend.isEnabled = false
        chart.setDrawGridBackground(false)

        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {

                val data = e?.data as? StatisticsItem
                data?.apply {
                    val date = data.date
                    val total = data.total
                    if (showRate) {
                        Log.i("TAGTAGTAG", "onValueSelected: $date   $total  rate=${data.rate}")

                    } else {
                        Log.i("TAGTAGTAG", "onValueSelected: $date   $total  time=${data.time}")
                    }

                }

            }

            override fun onNothingSelected() {

            }
        })

        val xAxis = chart.xAxis
        xAxis.setAxisLineColor(0)
        xAxis.setTextColor(Color.parseColor("#A4A4A4"))
        xAxis.setTextSize(11f)
        xAxis.setGridColor(-1)
        xAxis.setAxisLineWidth(0f)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)


        xAxis.setValueFormatter(object : ValueFormatter() {
            // Labels are taken from the entries of the checked range; indexes
            // outside that list get an empty label.
            override fun getFormattedValue(value: Float): String {
                // toInt truncates, so an axis value of 2.7 labels as the date of entry 2.
                val index = value.toInt()
                val entries = checkedEntries().first
                // Axis positions outside the checked total list, including negatives, get no
                // label.
                return if (index < entries.size && index >= 0) {
                    val data = entries[index].data as? StatisticsItem
                    StringUtils.safeString(data?.date)
                } else {
                    ""
                }
            }
        })

        val yAxisLeft = chart.axisLeft
        yAxisLeft.setAxisLineColor(0)
        yAxisLeft.setTextColor(Color.parseColor("#A4A4A4"))
        yAxisLeft.setTextSize(11f)
        yAxisLeft.setGridColor(-1)
        yAxisLeft.setAxisLineWidth(0f)
        // Asks for about five labels without forcing exactly five, and both axes start at zero.
        yAxisLeft.setLabelCount(5, false)
        yAxisLeft.setAxisMinimum(0f)


        val yAxisRight = chart.axisRight
        yAxisRight.setAxisLineColor(0)
        yAxisRight.setTextColor(Color.parseColor("#A4A4A4"))
        yAxisRight.setTextSize(11f)
        yAxisRight.setGridColor(-1)
        yAxisRight.setAxisLineWidth(0f)
        yAxisRight.setLabelCount(5, false)
        yAxisRight.setDrawGridLines(false)
        yAxisRight.setAxisMinimum(0f)


        chart.animateX(500)

        // The marker is built here so that updateData can later pass it the legend titles.
        val marker = DetailsMarkerView(context, R.layout.layout_marker_view)
        markerView = marker
        marker.setChartView(chart)
        chart.setMarker(marker)

        chart.animateX(750)
    }

    private fun showChart(
        totalEntries: ArrayList<Entry>, rateEntries: ArrayList<Entry>
    ) {
        // Nothing is drawn when the chart view was not found in the layout.
        val chart = chart ?: return

        // Clearing drops the previous LineData before the two new series are attached.
        chart.clear()

        val totalDataSet = createDataSet(
            totalEntries, "", Color.parseColor("#2F81F4"), R.drawable.shape_app_2f81f4
        )
        val rateDataSet = createDataSet(
            rateEntries, "", Color.parseColor("#1dca87"), R.drawable.ic_chart_random_green_fade
        )


        totalDataSet.setAxisDependency(YAxis.AxisDependency.LEFT)
        rateDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT)

        // Holds exactly two series, totals first and then the second series, bound to the left and
        // right axes respectively.
        val lineData = LineData(totalDataSet, rateDataSet)

        chart.setData(lineData)
        chart.notifyDataSetChanged()

        // Limits the visible window to an x span of 6, so indexes 0 to 6 (seven points) fit before
        // dragging is needed.
        chart.setVisibleXRangeMaximum(6f)
    }


    /**
     * The callback receives "day", "week" or "month" only when a toggle is checked, not when
     * updateData redraws.
     */
    fun setOnRangeChangeListener(rangeChange: (String) -> Unit) {
        rangeChangeListener = rangeChange
    }
}
