/*
 * Fires at set times of day on set weekdays; a tick fires when forced, or when the weekday, time
 * and not-yet-fired checks all pass, and it never reports itself finished.
 */
package com.dalnetra.heteronomy.common.time

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timeutil.TimeOfDay
import timeutil.Weekday

/**
 * 每周执行的任务
 */
open class WeeklyTask : Task() {
    /**
     * Unlike timesOfDay, weekdays starts as an empty set, so reading it before assignment does not
     * throw.
     */
    var weekdays: HashSet<Weekday> = HashSet()
    lateinit var timesOfDay: HashSet<TimeOfDay>
    /** 缓存已触发的时间 */
    val firedTimes: ArrayList<Long> by lazy { ArrayList<Long>() }

    override fun execute(scope: CoroutineScope, time: Long, force: Boolean): Boolean {
        if (isExpired()) return true

        val shouldTrigger = force || (
                matchesWeekday(time, weekdays) &&
                        matchesTime(time, timesOfDay) &&
                        !isAlreadyFired(time, firedTimes)
                )

        if (shouldTrigger) {
            // Every fire, forced or not, adds its time here, and nothing in this code removes
            // entries.
            firedTimes.add(time)
            executeCount++
            scope.launch(dispatcher) {
                callback?.invoke(executeCount)
            }
        }
        return false // 长期任务
    }
}
