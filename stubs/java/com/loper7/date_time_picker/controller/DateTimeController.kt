// Stand-in for loper7 DateTimePicker (not served here): year, month, day, hour, minute and second columns kept within min..max.
package com.loper7.date_time_picker.controller

import com.loper7.date_time_picker.DateTimeConfig
import com.loper7.date_time_picker.number_picker.NumberPicker
import java.util.Calendar

open class DateTimeController : BaseDateTimeController() {
    private val pickers = arrayOfNulls<NumberPicker>(6)
    private val fields = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
        Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND)
    private val calendar = Calendar.getInstance().apply { set(Calendar.MILLISECOND, 0) }
    private var minMillisecond = 0L
    private var maxMillisecond = 0L
    private var wrap = true
    private var onChange: ((Long) -> Unit)? = null

    override fun bindPicker(displayType: Int, picker: NumberPicker?): BaseDateTimeController {
        if (displayType in pickers.indices) pickers[displayType] = picker
        return this
    }

    /** Labels and locale are the picker's business here. */
    override fun bindGlobal(displayType: Int): BaseDateTimeController = this

    override fun build(): BaseDateTimeController {
        pickers.forEachIndexed { i, picker ->
            picker ?: return@forEachIndexed
            if (i != DateTimeConfig.YEAR) picker.setFormatter(DateTimeConfig.formatter)
            picker.setOnValueChangedListener { _, _, _ ->
                readPickers()
                limit()
                onChange?.invoke(getMillisecond())
            }
        }
        limit()
        return this
    }

    override fun getMillisecond(): Long = calendar.timeInMillis

    /** 0: now. */
    override fun setDefaultMillisecond(millisecond: Long) {
        calendar.timeInMillis = if (millisecond == 0L) System.currentTimeMillis() else millisecond
        calendar.set(Calendar.MILLISECOND, 0)
        limit()
    }

    /** 0: no limit. */
    override fun setMinMillisecond(millisecond: Long) {
        minMillisecond = millisecond
        limit()
    }

    override fun setMaxMillisecond(millisecond: Long) {
        maxMillisecond = millisecond
        limit()
    }

    override fun setWrapSelectorWheel(wheelValues: List<Int>?, wrapWheel: Boolean) {
        wrap = wrapWheel
        pickers.forEachIndexed { i, picker ->
            if (wheelValues.isNullOrEmpty() || i in wheelValues) picker?.wrapSelectorWheel = wrapWheel
        }
    }

    /** The listener is told the current value at once. */
    override fun setOnDateTimeChangedListener(onDateTimeChanged: (Long) -> Unit) {
        onChange = onDateTimeChanged
        onDateTimeChanged(getMillisecond())
    }

    private fun readPickers() {
        val day = pickers[2]?.value ?: calendar[Calendar.DAY_OF_MONTH]
        calendar[Calendar.DAY_OF_MONTH] = 1
        pickers[0]?.let { calendar[Calendar.YEAR] = it.value }
        pickers[1]?.let { calendar[Calendar.MONTH] = it.value - 1 }
        calendar[Calendar.DAY_OF_MONTH] = minOf(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        for (i in 3..5) pickers[i]?.let { calendar[fields[i]] = it.value }
    }

    /** Clamps the value into min..max, and gives each column only the values min and max allow under the columns before it. */
    private fun limit() {
        val low = Calendar.getInstance().apply { timeInMillis = if (minMillisecond != 0L) minMillisecond else DEFAULT_MIN }
        val high = Calendar.getInstance().apply { timeInMillis = if (maxMillisecond != 0L) maxMillisecond else DEFAULT_MAX }
        calendar.timeInMillis = calendar.timeInMillis.coerceIn(low.timeInMillis, maxOf(low.timeInMillis, high.timeInMillis))
        var atLow = true
        var atHigh = true
        for (i in 0..5) {
            val field = fields[i]
            val shown = if (field == Calendar.MONTH) 1 else 0
            val value = calendar[field]
            pickers[i]?.apply {
                minValue = (if (atLow) low[field] else calendar.getActualMinimum(field)) + shown
                maxValue = (if (atHigh) high[field] else calendar.getActualMaximum(field)) + shown
                this.value = value + shown
                wrapSelectorWheel = wrap
            }
            atLow = atLow && value == low[field]
            atHigh = atHigh && value == high[field]
        }
    }

    private companion object {
        val DEFAULT_MIN = Calendar.getInstance().apply { clear(); set(1900, 0, 1) }.timeInMillis
        val DEFAULT_MAX = Calendar.getInstance().apply { clear(); set(2100, 11, 31, 23, 59, 59) }.timeInMillis
    }
}
