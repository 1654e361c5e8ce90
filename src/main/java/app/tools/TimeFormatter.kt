package app.tools

import util.DateUtil

/** Times and durations as the screens show them. */
object TimeFormatter {

    /**
     * [time] as text, by default "yyyy-MM-dd HH:mm" (with ":ss" when [showSeconds]); "" for null.
     * Unless [inMillis] says otherwise, values below 10^11 are taken as seconds, larger ones as milliseconds.
     */
    fun formatTimestamp(
        time: Long?,
        pattern: String? = null,
        inMillis: Boolean = (time ?: 0) >= 100_000_000_000L,
        showSeconds: Boolean = false,
    ): String {
        time ?: return ""
        val p = pattern ?: if (showSeconds) DateUtil.DATE_TIME_PATTERN else DateUtil.DATE_TIME
        // For example, 1_700_000_000 is taken as seconds and becomes 1_700_000_000_000 ms. 10^11
        // seconds is over 3000 years, so the cutoff separates the two units.
        return DateUtil.format(if (inMillis) time else time * 1000, p)
    }

    /** Milliseconds as "1小时5分" or "25分", the unit the statistics labels use; null is "0分". */
    fun formatDuration(millis: Number?): String {
        val minutes = (millis?.toLong() ?: 0L) / 60_000
        // For example, 3_900_000 ms is 65 minutes and shows as "1小时5分". Leftover seconds are
        // dropped.
        return if (minutes >= 60) "${minutes / 60}小时${minutes % 60}分" else "${minutes}分"
    }

    /** Milliseconds as "1小时5分钟" or "25分钟". */
    fun formatDurationCn(millis: Number): String {
        val minutes = millis.toLong() / 60_000
        return if (minutes >= 60) "${minutes / 60}小时${minutes % 60}分钟" else "${minutes}分钟"
    }

    /** Milliseconds as a countdown clock, "mm:ss" or "HH:mm:ss". */
    fun formatDurationClock(millis: Number): String = formatSeconds(millis.toLong() / 1000)

    /** Seconds as "mm:ss", or "HH:mm:ss" from an hour up; below zero counts as zero. */
    fun formatSeconds(seconds: Number): String {
        val s = seconds.toLong().coerceAtLeast(0)
        // For example, 3725 s shows as "01:02:05" and 125 s as "02:05".
        return if (s >= 3600) "%02d:%02d:%02d".format(s / 3600, s % 3600 / 60, s % 60) else "%02d:%02d".format(s / 60, s % 60)
    }
}
