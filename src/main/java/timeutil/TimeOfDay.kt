package timeutil

/** A time of day, 24-hour clock. */
data class TimeOfDay(val hour: Int, val minute: Int)

/** A day of the month, from 1. */
data class DayOfMonth(val day: Int)

/** A day of the week as java.util.Calendar numbers it (Sunday = 1). */
data class Weekday(val day: Int)
