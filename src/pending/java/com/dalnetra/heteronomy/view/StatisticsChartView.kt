package com.dalnetra.heteronomy.view

import a7.e_2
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
import e7.d_2
import util.StringUtils
import app.model.StatisticsItem
import y6.h_2
import y6.i_2
import z6.o_2
import z6.p_2
import z6.q_2

class StatisticsChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var titleView: TextView? = null
    private var chart: LineChart? = null
    private var toggleGroup: MaterialButtonToggleGroup? = null

    private val dayTotalEntries = ArrayList<o_2>()
    private val weekTotalEntries = ArrayList<o_2>()
    private val monthTotalEntries = ArrayList<o_2>()

    private val dayRateEntries = ArrayList<o_2>()
    private val weekRateEntries = ArrayList<o_2>()
    private val monthRateEntries = ArrayList<o_2>()

    private var markerView: DetailsMarkerView? = null

    private var rangeChangeListener: ((String) -> Unit)? = null

    private var isWeekMode = false
    private var showRate = false

    init {
        LayoutInflater.from(context).inflate(R.layout.merge_chart_view, this, true)
        titleView = findViewById(R.id.chartTitle)
        chart = findViewById(R.id.pump_chart)
        toggleGroup = findViewById(R.id.toggle_group)

        chart?.apply {
            setupChart(this)
        }

        // The listener passes each toggle change on to the range switch.
        toggleGroup?.b { group, checkedId, isChecked ->
            onToggleChecked(group, checkedId, isChecked)
        }

    }

    private fun onToggleChecked(
        group: MaterialButtonToggleGroup,
        checkedId: Int,
        isChecked: Boolean

    ) {
        // Week mode is cleared on every toggle event, so it stays true only while the week button
        // is the checked one.
        isWeekMode = false
        // An unchecked event redraws nothing; only the newly checked button picks the data.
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

    private fun createDataSet(
        entries: ArrayList<o_2>, label: String, color: Int, drawableId: Int
    ): q_2 {
        val dataSet = q_2(entries, label)
        // Linear mode is replaced by horizontal bezier at the end of this method, so the later
        // call decides the curve.
        dataSet.n1(q_2.a_2.LINEAR)

        dataSet.U0(color)
        dataSet.k1(color)
        dataSet.m1(false)
        dataSet.l1(3f)

        dataSet.V0(false)
        dataSet.f1(true)

        dataSet.i1(1.5f)
        dataSet.X0(true)
        dataSet.e1(0)

        // 按系统版本选择 drawable 或纯色
        if (i7.i_2.s() >= 18) {
            dataSet.h1(ContextCompat.getDrawable(context, drawableId))
        } else {
            dataSet.g1(Color.parseColor("#7f1dca87"))
        }

        dataSet.n1(q_2.a_2.HORIZONTAL_BEZIER)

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

        // showRate must be set before the entries are built so the selection log reports rate or
        // time to match.
        showRate = isRate
        markerView?.setLegendTitles(StringUtils.safeString(legendTitleStr1), StringUtils.safeString(legendTitleStr2))

        titleView?.text = title;

        // All six lists are cleared first; lists that get fewer items would otherwise keep old
        // points past the new end.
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
            dayTotalEntries.add(o_2(index.toFloat(), totalValue, item))
            // The second line holds rate when isRate is true and time otherwise, on the same x
            // index as the total.
            if (isRate) dayRateEntries.add(o_2(index.toFloat(), rateValue, item)) else dayRateEntries.add(
                o_2(index.toFloat(), timeValue, item)
            )
        }

        week.forEachIndexed { index, item ->
            val totalValue = StringUtils.safeFloat(item.total)
            val rateValue = StringUtils.safeFloat(item.rate)
            val timeValue = StringUtils.safeFloat(item.time)
            weekTotalEntries.add(o_2(index.toFloat(), totalValue, item))
            if (isRate) weekRateEntries.add(o_2(index.toFloat(), rateValue, item)) else weekRateEntries.add(
                o_2(index.toFloat(), timeValue, item)
            )
        }

        month.forEachIndexed { index, item ->
            val totalValue = StringUtils.safeFloat(item.total)
            val rateValue = StringUtils.safeFloat(item.rate)
            val timeValue = StringUtils.safeFloat(item.time)
            monthTotalEntries.add(o_2(index.toFloat(), totalValue, item))
            if (isRate) monthRateEntries.add(o_2(index.toFloat(), rateValue, item)) else monthRateEntries.add(
                o_2(index.toFloat(), timeValue, item)
            )
        }

        // After new data the chart always shows the day range, whatever toggle is checked.
        showChart(dayTotalEntries, dayRateEntries)
    }

    private fun setupChart(chart: LineChart) {
        chart.setNoDataText("暂无数据")
        chart.setNoDataTextColor(Color.parseColor("#A4A4A4"))

        chart.description.g(false)
        chart.setTouchEnabled(true)
        chart.setScaleEnabled(false)
        chart.setDragEnabled(true)
        chart.setPinchZoom(false)
        chart.legend.g(false)
        chart.setDrawGridBackground(false)

        chart.setOnChartValueSelectedListener(object : d_2 {
            override fun b(e: o_2?, h: b7.d_2?) {

                val data = e?.a() as? StatisticsItem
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

            override fun a() {

            }
        })

        val xAxis = chart.xAxis
        xAxis.L(0)
        xAxis.h(Color.parseColor("#A4A4A4"))
        xAxis.i(11f)
        xAxis.F(-1)
        xAxis.G(0f)
        xAxis.U(h_2.a_2.BOTTOM)
        xAxis.J(false)
        xAxis.I(true)


        xAxis.Q(object : e_2() {
            // Labels are always taken from the day entries, whatever range is shown; indexes
            // outside that list get an empty label.
            override fun f(value: Float): String {
                val index = value.toInt()
                return if (index < dayTotalEntries.size && index >= 0) {
                    val data = dayTotalEntries[index].a() as? StatisticsItem
                    StringUtils.safeString(data?.date)
                } else {
                    ""
                }
            }
        })

        val yAxisLeft = chart.axisLeft
        yAxisLeft.L(0)
        yAxisLeft.h(Color.parseColor("#A4A4A4"))
        yAxisLeft.i(11f)
        yAxisLeft.F(-1)
        yAxisLeft.G(0f)
        yAxisLeft.N(5, false)
        yAxisLeft.H(0f)


        val yAxisRight = chart.axisRight
        yAxisRight.L(0)
        yAxisRight.h(Color.parseColor("#A4A4A4"))
        yAxisRight.i(11f)
        yAxisRight.F(-1)
        yAxisRight.G(0f)
        yAxisRight.N(5, false)
        yAxisRight.J(false)
        yAxisRight.H(0f)


        chart.f(500)

        // The marker is created here before any updateData call, so legend titles passed later
        // reach it.
        val marker = DetailsMarkerView(context, R.layout.layout_marker_view)
        markerView = marker
        marker.setChartView(chart)
        chart.setMarker(marker)

        chart.f(750)
    }

    private fun showChart(
        totalEntries: ArrayList<o_2>, rateEntries: ArrayList<o_2>
    ) {
        // Without the chart view in the layout nothing is drawn.
        val chart = chart ?: return

        chart.h()

        val totalDataSet = createDataSet(
            totalEntries, "", Color.parseColor("#2F81F4"), 2131230964
        )
        val rateDataSet = createDataSet(
            rateEntries, "", Color.parseColor("#1dca87"), R.drawable.ic_chart_random_green_fade
        )


        // The total line uses the left axis and the second line the right one, so each keeps its
        // own scale.
        totalDataSet.T0(i_2.a_2.LEFT)
        rateDataSet.T0(i_2.a_2.RIGHT)

        val lineData = p_2(totalDataSet, rateDataSet)

        // setData must precede setVisibleXRangeMaximum; at most 6 points are visible at once, the
        // rest reached by dragging.
        chart.setData(lineData)
        chart.C()

        chart.setVisibleXRangeMaximum(6f)
    }


    fun setOnRangeChangeListener(rangeChange: (String) -> Unit) {
        rangeChangeListener = rangeChange
    }
}
