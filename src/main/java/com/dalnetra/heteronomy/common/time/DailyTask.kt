/*
 * Fires a callback at set times of each day: a tick fires when forced, or when its time matches
 * timesOfDay and has not fired before, and the task never reports itself finished.
 */
package com.dalnetra.heteronomy.common.time

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timeutil.TimeOfDay

/**
 * 每日执行任务
 */
open class DailyTask : Task() {
    /** 一天时间内的执行任务时刻 */
    lateinit var timesOfDay: HashSet<TimeOfDay>
    /** 缓存已触发的时间 */
    val firedTimes: ArrayList<Long> by lazy { ArrayList<Long>() }

    override fun execute(scope: CoroutineScope, time: Long, force: Boolean): Boolean {
        if (isExpired()) return true

        val shouldTrigger = force ||
                (matchesTime(time, timesOfDay) && !isAlreadyFired(time, firedTimes))

        if (shouldTrigger) {
            // Forced runs are recorded too, so they also feed the already-fired check.
            firedTimes.add(time)
            executeCount++
            scope.launch(dispatcher) {
                callback?.invoke(executeCount)
            }
        }
        return false // 长期任务
    }
}
