package com.dalnetra.heteronomy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children
import app.model.RestSlot

/** The column of [MainSchedulePeriodLayout] items of a schedule, and whether they may be changed. */
class SchedulePeriodLayoutParentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** The periods repeat every week. */
    var weekRepeat = false

    private var editable = true

    val isEditable: Boolean get() = editable

    fun setEditable(isEditable: Boolean) {
        editable = isEditable
    }

    /**
     * A set period ("HH:mm" times; the item being edited and the filled-in gaps are left out) that
     * overlaps [startTime]..[endTime], or null.
     */
    fun findConflictingPeriod(startTime: String, endTime: String): RestSlot? {
        // Minutes since midnight: "08:30" gives 510. A missing or unreadable hour or minute counts
        // as 0, so null gives 0.
        fun minutes(time: String?): Int {
            val parts = time.orEmpty().split(":")
            return (parts[0].toIntOrNull() ?: 0) * 60 + (parts.getOrNull(1)?.toIntOrNull() ?: 0)
        }
        // The comparisons are strict, so periods that only touch (one ends at 10:00, the next
        // starts at 10:00) do not conflict; the first overlapping one in child order is returned.
        return children.filterIsInstance<MainSchedulePeriodLayout>().mapNotNull { it.getDisplayedValue() }
            .firstOrNull { !it.from.isNullOrBlank() && minutes(it.start_time) < minutes(endTime) && minutes(startTime) < minutes(it.end_time) }
    }
}
