// Stand-in for loper7 DateTimePicker (not served here): what a picker and its controller both offer.
package com.loper7.date_time_picker.controller

interface DateTimeInterface {
    fun getMillisecond(): Long

    fun setMillisecond(millisecond: Long, isAnimator: Boolean)

    fun setMinMillisecond(millisecond: Long)

    fun setMaxMillisecond(millisecond: Long)

    /** wheelValues: the column types concerned (null: all). */
    fun setWrapSelectorWheel(wheelValues: List<Int>?, wrapWheel: Boolean)

    fun setOnDateTimeChangedListener(onDateTimeChanged: (Long) -> Unit)
}
