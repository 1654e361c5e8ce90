// Stand-in for loper7 DateTimePicker (not served here): column types and shared settings.
package com.loper7.date_time_picker

import android.widget.NumberPicker
import java.util.Locale

object DateTimeConfig {
    const val YEAR = 0
    const val MONTH = 1
    const val DAY = 2
    const val HOUR = 3
    const val MIN = 4
    const val SECOND = 5

    const val GLOBAL_LOCAL = 0
    const val GLOBAL_CHINA = 1

    /** Two digits: 5 shows as 05. */
    @JvmField
    val formatter = NumberPicker.Formatter { String.format(Locale.ROOT, "%02d", it) }

    /** Chinese labels: for GLOBAL_CHINA, or GLOBAL_LOCAL on a Chinese system. */
    @JvmStatic
    fun showChina(global: Int): Boolean =
        global == GLOBAL_CHINA || (global == GLOBAL_LOCAL && Locale.getDefault().language == "zh")
}
