/*
 * Runs a shared timer with two loops. One loop advances a clock every 100 ms and, on each tick,
 * sends every registered task into an unbuffered channel. The other loop receives those entries
 * and runs each one in its own coroutine. Tasks live in a copy-on-write set, so notifyTasks can
 * iterate it while schedule and cancelTask change it concurrently. A task whose execute returns
 * true is cancelled and removed from the set. The companion holds a single instance, and its
 * schedule and cancel do nothing until init has been called.
 */
package com.dalnetra.heteronomy.common.time

import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TimerManager(
    private val scope: CoroutineScope,
) {

    private val tick = 100L
    private val channel by lazy { Channel<TimerTaskEntry>() }
    private val tasks by lazy { CopyOnWriteArraySet<Task>() }

    /**
     * Starts at wall-clock time when the instance is created; each tick adds 100 ms and then
     * syncTime raises it to the wall clock if it has fallen behind.
     */
    var currentTime = System.currentTimeMillis()
        private set

    init {
        launchLoops()
    }

    fun launchLoops() {
        scope.launch {
            launch(Dispatchers.IO) { tickLoop() }
            launch(Dispatchers.IO) { collectChannel() }
        }
    }

    // Advances the clock every tick and hands every registered task to the channel.
    private suspend fun CoroutineScope.tickLoop() {
        delay(tick)
        while (true) {
            currentTime += tick
            syncTime(currentTime)
            launch(Dispatchers.IO) { notifyTasks() }
            delay(tick)
        }
    }

    private suspend fun notifyTasks() {
        if (tasks.isEmpty()) {
            return
        }
        tasks.forEach {
            channel.send(
                TimerTaskEntry(
                    task = it,
                    withNotify = false,
                )
            )
        }
    }

    private suspend fun CoroutineScope.collectChannel() {
        while (true) {
            val entry = channel.receive()
            launch(Dispatchers.Default) { runEntry(entry, this@collectChannel) }
        }
    }

    private fun runEntry(entry: TimerTaskEntry, runScope: CoroutineScope) {
        try {
            if (!entry.task.isCancelled) {
                val notify = entry.task.execute(
                    scope = runScope,
                    currentTime = currentTime,
                    withNotify = entry.withNotify,
                )
                // A true result ends the task: it is flagged as cancelled and removed, so later
                // ticks no longer send it.
                if (notify) {
                    cancelTask(entry.task)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps the later of the two times; for example, time 1000 with a wall clock of 1050 gives
     * 1050.
     */
    fun syncTime(time: Long) {
        currentTime = System.currentTimeMillis().let { now ->
            if (time > now) time else now
        }
    }

    fun schedule(task: Task, dispatch: Boolean) {
        if (tasks.contains(task)) {
            return
        }
        // With dispatch, the task runs once right away with withNotify set, instead of waiting for
        // the next tick.
        if (dispatch) {
            scope.launch { channel.send(TimerTaskEntry(task, true)) }
        }
        tasks.add(task)
    }

    fun cancelTask(task: Task) {
        task.isCancelled = true
        tasks.remove(task)
    }

    companion object {

        private var instance: TimerManager? = null

        @Synchronized
        fun init(scope: CoroutineScope) {
            if (instance == null) {
                instance = TimerManager(scope)
            }
        }

        fun currentTime(): Long {
            return instance?.currentTime ?: System.currentTimeMillis()
        }

        fun schedule(task: Task, dispatch: Boolean) {
            instance?.schedule(task, dispatch)
        }

        fun cancel(task: Task) {
            instance?.cancelTask(task)
        }

    }

}
