package model

import android.graphics.drawable.Drawable

/** How long an app was used between [startTime] and [endTime], in milliseconds. */
class UsageRecord(
    val packageName: String,
    val appName: String,
    val icon: Drawable?,
    val startTime: Long,
    val endTime: Long,
    val duration: Long
) {
    /** A point of a usage chart: [duration] used at [time]. */
    constructor(time: Long, duration: Long) : this("", "", null, time, time, duration)

    /**
     * Stored, not computed from endTime minus startTime: a chart point has equal start and end yet
     * a nonzero duration.
     */
    val usageTime: Long get() = duration
}
