package com.dalnetra.heteronomy.common.time

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 延迟执行的任务
 */
open class DelayTask : Task() {
    var delayMillis: Long = 0L
    /**
     * Here time is compared directly with delayMillis, so the caller must pass elapsed time, not
     * wall-clock time.
     */
    override fun execute(scope: CoroutineScope, time: Long, force: Boolean): Boolean {
        if (isExpired()) return true
        if (time >= delayMillis) {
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
