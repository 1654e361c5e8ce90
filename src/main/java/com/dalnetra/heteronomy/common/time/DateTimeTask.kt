/*
 * Fires once at a single date and time, comparing the tick and targetDate at minute precision by
 * formatting both as yyyy-MM-dd HH:mm.
 */
package com.dalnetra.heteronomy.common.time

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.DateUtil
import java.util.Date

/**
 * 特定日期时间执行任务
 */
open class DateTimeTask : Task() {
    lateinit var targetDate: Date

    override fun execute(scope: CoroutineScope, time: Long, force: Boolean): Boolean {
        if (isExpired()) return true
        // On a minute match the count rises and true is returned; a tick at 10:30:59 matches a
        // target of 10:30:00.
        return if (DateUtil.format(time, "yyyy-MM-dd HH:mm")
            == DateUtil.format(targetDate.time, "yyyy-MM-dd HH:mm")
        ) {
            executeCount++
            scope.launch(dispatcher) {
                callback?.invoke(executeCount)
            }
            true
        } else {
            // A forced run outside the target minute launches the callback without counting and
            // still returns false.
            if (force) {
                scope.launch(dispatcher) {
                    callback?.invoke(executeCount)
                }
            }
            false
        }
    }
}
