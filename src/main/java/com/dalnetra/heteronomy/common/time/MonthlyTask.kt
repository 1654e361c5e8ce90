/*
 * Fires at set times of day on set days of the month: a tick fires when forced, or when its time,
 * day and not-yet-fired checks all pass, and the task never reports itself finished.
 */
package com.dalnetra.heteronomy.common.time

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timeutil.DayOfMonth
import timeutil.TimeOfDay

/**
 * 每月时间内执行的任务
 */
open class MonthlyTask : Task() {
    /** 每月指定的时间天数 */
    lateinit var daysOfMonth: HashSet<DayOfMonth>
    /**  每天指定的时间 */
    lateinit var timesOfDay: HashSet<TimeOfDay>
    /** 缓存已触发的时间 */
    val firedTimes: ArrayList<Long> by lazy { ArrayList<Long>() }

    override fun execute(scope: CoroutineScope, time: Long, force: Boolean): Boolean {
        if (isExpired()) return true

        // The checks short-circuit in order, so a time mismatch skips the day and already-fired
        // checks.
        val shouldTrigger = force || (
                matchesTime(time, timesOfDay) &&
                        matchesDay(time, daysOfMonth) &&
                        !isAlreadyFired(time, firedTimes)
                )

        if (shouldTrigger) {
            // The time is stored before the launch, so later ticks can find it in the
            // already-fired check.
            firedTimes.add(time)
            executeCount++
            scope.launch(dispatcher) {
                callback?.invoke(executeCount)
            }
        }
        return false // 长期任务
    }
}
