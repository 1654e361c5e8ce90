package com.dalnetra.heteronomy.common.time

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import timeutil.DayOfMonth
import timeutil.TimeOfDay
import timeutil.Weekday
import java.util.Calendar

/**
 * Something [TimerManager] runs on its ticks: [execute] is called with the manager's time and
 * returns true when the task is done. [callback] gets the run count, on [dispatcher].
 */
abstract class Task(
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    var callback: ((Long) -> Unit)? = null
) {
    var executeCount = 0L

    var isCancelled = false

    abstract fun execute(scope: CoroutineScope, currentTime: Long, withNotify: Boolean): Boolean

    fun isExpired() = isCancelled

    private fun calendar(time: Long) = Calendar.getInstance().apply { timeInMillis = time }

    fun matchesTime(time: Long, times: Set<TimeOfDay>) = calendar(time).let { c ->
        times.any { it.hour == c.get(Calendar.HOUR_OF_DAY) && it.minute == c.get(Calendar.MINUTE) }
    }

    fun matchesDay(time: Long, days: Set<DayOfMonth>) = days.any { it.day == calendar(time).get(Calendar.DAY_OF_MONTH) }

    fun matchesWeekday(time: Long, days: Set<Weekday>) = days.any { it.day == calendar(time).get(Calendar.DAY_OF_WEEK) }

    /** A run already happened in the same minute as [time]. */
    fun isAlreadyFired(time: Long, fired: List<Long>) = fired.any { it / 60000 == time / 60000 }
}

/** One run of [task] handed from the tick loop to the runner; [withNotify] forces the callback. */
class TimerTaskEntry(val task: Task, val withNotify: Boolean)
