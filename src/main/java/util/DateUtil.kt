package util

import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Dates and times as text, and the millisecond bounds of days and hours. */
object DateUtil {

    const val DATE_PATTERN = "yyyy-MM-dd"
    const val TIME_PATTERN = "HH:mm"
    /**
     * With seconds; DATE_TIME below is the same pattern without them.
     */
    const val DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"
    const val DATE_TIME = "yyyy-MM-dd HH:mm"
    /**
     * The names from here on are aliases sharing the values above; changing one pattern changes
     * every alias of it.
     */
    const val DAY_PATTERN = DATE_PATTERN
    const val MONTH_PATTERN = "yyyy-MM"
    const val DATE_FORMAT = "MM月dd日"
    const val WEEK_FORMAT = "EEEE"
    // TimeScheduleDialog picks a date with hour and minute.
    const val TIME_FORMAT = DATE_TIME
    const val timeFormat = TIME_PATTERN
    const val PATTERN = DATE_PATTERN
    const val pattern = DATE_PATTERN

    /**
     * One hour in milliseconds.
     */
    private const val HOUR = 3_600_000L

    fun format(millis: Long, pattern: String): String = TimeUtils.millis2String(millis, pattern)

    fun formatDate(millis: Long, pattern: String): String = format(millis, pattern)

    fun formatTime(millis: Long, pattern: String = DATE_TIME_PATTERN): String = format(millis, pattern)

    /** The date in [text]; throws when [text] does not fit [pattern]. */
    fun parse(text: String, pattern: String): Date = SimpleDateFormat(pattern, Locale.getDefault()).parse(text)!!

    /**
     * Same as parse, and throws the same way.
     */
    fun parseTime(text: String, pattern: String): Date = parse(text, pattern)

    /** Today as "yyyy-MM-dd". */
    fun currentDate(): String = format(System.currentTimeMillis(), DATE_PATTERN)

    /** 00:00 of the day [diff] days from today (-1 is yesterday). */
    fun getDayStartMillis(diff: Int): Long = Calendar.getInstance().run {
        // Adding to the day of month rolls over months and years, e.g. -1 on 1 March gives the
        // last day of February.
        add(Calendar.DAY_OF_MONTH, diff)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }

    /** The last millisecond of the day [diff] days from today. */
    fun getDayEndMillis(diff: Int): Long = getDayStartMillis(diff + 1) - 1

    /** Start and end of each day from [diff] days ago (a negative number) through today. */
    fun getDayRanges(diff: Int): List<Pair<Long, Long>> = (diff..0).map { getDayStartMillis(it) to getDayEndMillis(it) }

    /** Start and end of each of the 24 hours of the day [diff] days from today. */
    fun getHourRanges(diff: Int): List<Pair<Long, Long>> {
        val start = getDayStartMillis(diff)
        // Fixed 3_600_000 ms steps from midnight: hour 1 is start + 3_600_000 through start +
        // 7_199_999. On a day with a clock change, the steps do not match clock hours.
        return (0 until 24).map { start + it * HOUR to start + (it + 1) * HOUR - 1 }
    }
}
