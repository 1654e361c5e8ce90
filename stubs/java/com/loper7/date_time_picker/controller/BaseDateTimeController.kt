// Stand-in for loper7 DateTimePicker (not served here): a controller joins NumberPicker columns into one millisecond value.
package com.loper7.date_time_picker.controller

import com.loper7.date_time_picker.number_picker.NumberPicker

abstract class BaseDateTimeController : DateTimeInterface {
    /** displayType: a DateTimeConfig column type. */
    abstract fun bindPicker(displayType: Int, picker: NumberPicker?): BaseDateTimeController

    abstract fun bindGlobal(displayType: Int): BaseDateTimeController

    abstract fun build(): BaseDateTimeController

    abstract fun setDefaultMillisecond(millisecond: Long)

    override fun setMillisecond(millisecond: Long, isAnimator: Boolean) = setDefaultMillisecond(millisecond)
}
