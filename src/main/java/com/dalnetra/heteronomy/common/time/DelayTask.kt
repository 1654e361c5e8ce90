package com.dalnetra.heteronomy.common.time

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 延迟执行的任务
 */
open class DelayTask : Task() {
    var delayMillis: Long = 0L

    /** The manager clock when the task is made; the delay counts from here. */
    private val startTime = TimerManager.currentTime()

    /**
     * The timer passes its clock as time, so the delay is measured from startTime.
     */
    override fun execute(scope: CoroutineScope, time: Long, force: Boolean): Boolean {
        if (isExpired()) return true
        if (time - startTime >= delayMillis) {
            executeCount++
            scope.launch(dispatcher) {
                callback?.invoke(executeCount)
            }
            return true
        }
        // A forced run before the delay passes leaves the count unchanged and keeps the task
        // alive.
        if (force) {
            scope.launch(dispatcher) {
                callback?.invoke(executeCount)
            }
        }
        return false
    }
}
