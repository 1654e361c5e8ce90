/*
 * Drives a two-wheel hour/minute picker, where the minute wheel holds interval indexes rather than
 * minutes. The earliest choice is one interval after a given minimum time. setMinMillisecond
 * derives the lowest hour and minute index and moves the wheels there. limitMaxAndMin then narrows
 * the wheel ranges around the current hour. Every wheel change repeats that step and reports
 * getMillisecond to the listener. Only the HOUR and MIN pickers handed to bindPicker are used, and
 * build must run after binding for ranges and listeners to be set.
 */
package app.dialog

import com.loper7.date_time_picker.DateTimeConfig
import com.loper7.date_time_picker.controller.BaseDateTimeController
import com.loper7.date_time_picker.number_picker.NumberPicker
import java.util.Calendar

class HourMinuteController(private val minuteInterval: Int) : BaseDateTimeController() {
    private val calendar by lazy { Calendar.getInstance() }
    private val tempCalendar by lazy { Calendar.getInstance() }
    private var hourPicker: NumberPicker? = null
    private var minutePicker: NumberPicker? = null

    private var wheelValues: List<Int>? = null
    private var wrapWheel = true
    private var onChange: ((millisecond: Long) -> Unit)? = null

    private var minHour = 0
    private var minMinute = 0
    private var minMillisecond = 0L

    /**
     * Highest minute-wheel index. For interval 15 it is 59/15 = 3, shown as 00, 15, 30 and 45. An
     * interval of 0 makes construction throw ArithmeticException.
     */
    private var maxMinute = 59 / minuteInterval

    private val valueChangeListener = NumberPicker.OnValueChangeListener { _, _, _ ->
        limitMaxAndMin()
        onDateTimeChanged()
    }

    /**
     * Keeps the date, seconds and milliseconds of minMillisecond and replaces only the hour and
     * minute. Hour 24 rolls over to 00:00 of the next day, because Calendar is lenient by default.
     */
    override fun getMillisecond(): Long {
        calendar.clear()
        calendar.timeInMillis = minMillisecond
        hourPicker?.let { calendar[Calendar.HOUR_OF_DAY] = it.value }
        minutePicker?.let { calendar[Calendar.MINUTE] = it.value * minuteInterval }
        return calendar.timeInMillis
    }

    override fun setMinMillisecond(millisecond: Long) {
        if (millisecond == 0L) {
            return
        }
        minMillisecond = millisecond
        // Adds one interval before deriving the limits. With interval 15 and a minimum of 10:20
        // the sum is 10:35, giving minHour 10 and minMinute 35/15 = 2, shown as 10:30.
        val millisecondPlus = millisecond + minuteInterval * 60 * 1000
        tempCalendar.clear()
        tempCalendar.timeInMillis = millisecondPlus
        minHour = tempCalendar[Calendar.HOUR_OF_DAY]
        minMinute = tempCalendar[Calendar.MINUTE] / minuteInterval
        // A sum landing in the first interval after midnight is treated as hour 24. For example,
        // 23:50 + 15 = 00:05 selects the next midnight rather than 00:00 of the minimum's day.
        if (minHour == 0 && minMinute == 0) {
            minHour = 24
        }
        setDefaultMillisecond(millisecondPlus)
    }

    override fun setMaxMillisecond(millisecond: Long) {
    }

    /**
     * The argument only gates the call. The wheels are always moved to minHour and minMinute, not
     * to the given time.
     */
    override fun setDefaultMillisecond(millisecond: Long) {
        if (millisecond == 0L) {
            return
        }
        hourPicker?.value = minHour
        minutePicker?.value = minMinute
        limitMaxAndMin()
        onDateTimeChanged()
    }

    override fun setWrapSelectorWheel(wheelValues: List<Int>?, wrapWheel: Boolean) {
        this.wheelValues = wheelValues
        this.wrapWheel = wrapWheel
        val showValues = wheelValues.let {
            // A null or empty list is replaced by the full unit list and stored, so later calls
            // from limitMaxAndMin reuse it.
            if (it.isNullOrEmpty()) {
                arrayListOf(
                    DateTimeConfig.YEAR,
                    DateTimeConfig.MONTH,
                    DateTimeConfig.DAY,
                    DateTimeConfig.HOUR,
                    DateTimeConfig.MIN,
                    DateTimeConfig.SECOND
                ).also { values ->
                    this.wheelValues = values
                }
            } else {
                it
            }
        }

        showValues.forEach {
            when (it) {
                DateTimeConfig.HOUR -> hourPicker?.wrapSelectorWheel = wrapWheel
                DateTimeConfig.MIN -> minutePicker?.wrapSelectorWheel = wrapWheel
            }
        }
    }

    override fun bindGlobal(displayType: Int): BaseDateTimeController {
        return this
    }

    private fun formatMinute(value: Int): String {
        return String.format("%02d", value * minuteInterval)
    }

    override fun bindPicker(displayType: Int, picker: NumberPicker?): BaseDateTimeController {
        when (displayType) {
            DateTimeConfig.HOUR -> hourPicker = picker
            DateTimeConfig.MIN -> minutePicker = picker
        }
        return this
    }

    override fun build(): BaseDateTimeController {
        hourPicker?.let {
            // The hour range includes 24 so the next midnight can be chosen. limitMaxAndMin raises
            // the lower bound later.
            it.maxValue = 24
            it.minValue = 0
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            it.setFormatter(DateTimeConfig.formatter)
            it.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            it.setOnValueChangedListener(valueChangeListener)
        }
        minutePicker?.let {
            it.maxValue = maxMinute
            it.minValue = 0
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            it.setFormatter {  s -> formatMinute(s) }
            it.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            it.setOnValueChangedListener(valueChangeListener)
        }
        return this
    }

    override fun setOnDateTimeChangedListener(onDateTimeChanged: (millisecond: Long) -> Unit) {
        onChange = onDateTimeChanged
        // Fires once right away, so the caller gets the current value without waiting for a wheel
        // change.
        onDateTimeChanged()
    }

    private fun limitMaxAndMin() {
        // 日期限制
        hourPicker?.let {
            it.minValue = minHour
            it.maxValue = 24
        }
        minutePicker?.let {
            val hourValue = hourPicker?.value ?: 0
            // Minutes below minMinute are blocked only on the minimum hour, and hour 24 allows
            // just index 0, so 24:00 is the latest value.
            it.minValue = if (hourValue == minHour) {
                minMinute
            } else {
                0
            }
            it.maxValue = if (hourValue == 24) {
                0
            } else {
                maxMinute
            }
        }
        if ((hourPicker?.value ?: 0) == 24) {
            minutePicker?.value = 0
        }
        // Reapplies the stored wrap setting after the ranges change.
        setWrapSelectorWheel(wheelValues, wrapWheel)
    }

    private fun onDateTimeChanged() {
        onChange?.invoke(getMillisecond())
    }
}
