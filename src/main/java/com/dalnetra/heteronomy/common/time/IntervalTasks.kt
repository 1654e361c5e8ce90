/*
 * Builds an interval task from its timing limits and callback, registers it with the shared timer,
 * and returns the task.
 */
package com.dalnetra.heteronomy.common.time

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.TimeUnit

fun scheduleInterval(
    interval: Long,
    intervalUnit: TimeUnit = TimeUnit.SECONDS,
    startTime: Long = TimerManager.currentTime(),
    endTime: Long = Long.MAX_VALUE,
    maxCount: Long = Long.MAX_VALUE,
    dispatch: Boolean = false,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    callback: (Long) -> Unit,
): Task = schedule(IntervalTask(interval, intervalUnit, startTime, endTime, maxCount, dispatcher, callback), dispatch)

/**
 * If the timer singleton has not been initialised, registration is silently skipped but the task
 * is still returned.
 */
fun schedule(task: Task, dispatch: Boolean) = task.also { TimerManager.schedule(it, dispatch) }
