/*
 * Fires a callback repeatedly, at least intervalMillis apart, between startTime and endTime and up
 * to maxCount times, keeping lastRunTime between ticks to space the runs.
 */
package com.dalnetra.heteronomy.common.time

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * 间隔执行的任务
 */
open class IntervalTask(
    interval: Long,
    intervalUnit: TimeUnit,
    val startTime: Long,
    val endTime: Long,
    val maxCount: Long,
    dispatcher: CoroutineDispatcher,
    callback: ((Long) -> Unit)
) : Task(dispatcher, callback) {
    var lastRunTime = 0L
    /**
     * The interval is converted once, for example 5 in TimeUnit.MINUTES gives 300000 ms.
     */
    val intervalMillis = intervalUnit.toMillis(interval)
    override fun execute(scope: CoroutineScope, time: Long, force: Boolean): Boolean {
        if (isExpired()) return true

        // 强制执行不受任何规则限制
        if (force) {
            scope.launch(dispatcher) {
                callback?.invoke(executeCount)
            }
            // A forced run neither counts nor moves lastRunTime, so the regular schedule is
            // unchanged.
            return false
        }
        // A tick before startTime only waits; it does not end the task.
        if (time < startTime) {
            return false
        }
        // Past endTime, or once maxCount runs are done, the task reports itself finished; maxCount
        // 0 ends it on the first tick at or after startTime.
        if (time > endTime || maxCount <= executeCount) {
            return true
        }
        // lastRunTime starts at 0, so the first tick in range fires at once; with 300000 ms and a
        // run at 1000, the next fires at 301000 or later.
        if (time >= lastRunTime + intervalMillis) {
            lastRunTime = time
            executeCount++
            scope.launch(dispatcher) {
                callback?.invoke(executeCount)
            }
        }
        return false // 长期任务
    }
}
