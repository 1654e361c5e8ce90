/*
 * Runs the single lock session. startTask resets the state, fills the session with the task, its
 * timing and the whitelist, posts a start event, and then starts a 200 ms ticker on the main
 * thread. On each tick, the ticker checks whether the lock time (or the tomato total) has elapsed.
 * When it has, it posts an end event and calls finishSession. finishSession reports usage to the
 * picture engine, marks the lock end, turns off the flashlight or unmutes where needed, removes
 * windows and stops the ticker. Registered listeners receive every tick count.
 */
package app.lock

import app.block.BlockConfig
import app.ext.toIntOrDefault
import app.imagechooser.PictureEngineProvider
import app.log.Logger
import app.model.AppItem2
import app.model.EventMessage
import app.model.TaskSchedule
import util.DateUtil
import java.util.concurrent.TimeUnit
import app.tools.DeviceTools
import com.blankj.utilcode.util.FlashlightUtils
import app.tools.SessionManager
import com.dalnetra.heteronomy.App
import com.dalnetra.heteronomy.common.time.Task
import com.dalnetra.heteronomy.common.time.TimerManager
import com.dalnetra.heteronomy.common.time.scheduleInterval
import com.dalnetra.heteronomy.common.window.FloatAccessibilityService
import com.dalnetra.heteronomy.common.window.FloatWindowFacade
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.CopyOnWriteArrayList

object LockController {
    val instance get() = this

    fun getAppList() = session.whiteList

    fun isFlashlightOn() = FlashlightUtils.isFlashlightOn()

    /**
     * Shared by all callers and created on first access; it is reused across tasks through reset
     * rather than replaced.
     */
    val session by lazy { LockSession() }
    /**
     * Copy-on-write, so listeners can be added or removed while a tick is iterating over them.
     */
    private val listeners = CopyOnWriteArrayList<(Long) -> Unit>()
    /**
     * Handle of the running ticker, kept so cancelTimer can stop it.
     */
    private var timerTask: Task? = null
    fun addListener(listener: (Long) -> Unit) {
        listeners.add(listener)
    }

    /**
     * Reports how much of the session was used, by task type; a null task or an unknown type does
     * nothing. The tomato branch reads the argument, while the rest and task branches read
     * LockController.session; every caller shown passes that same session.
     */
    fun recordSession(session: LockSession) {
        val engine = PictureEngineProvider.getEngine()
        when (session.task?.type) {
            "tomato" -> {
                val totalTime: Long = session.task?.tomato?.getTotalTime() ?: 0L
                val useTime = session.task?.tomato?.use_time.toIntOrDefault(0)

                // Used seconds are compared against a total in ms: use_time "1500" gives
                // 1,500,000, which is at least a 1,500,000 total, so the session counts as
                // finished.
                val finished = useTime * 1000L >= totalTime
                // A blank or missing id skips confirmation.
                session.task?.tomato?.id?.takeIf { !it.isBlank() }
                    ?.let { id ->
                        engine?.tomatoConfirm(id, useTime, finished)
                    }
            }

            "rest" -> {
                // Wall-clock milliseconds since start plus elapsedSeconds, divided by 1000; an ending session
                // (exitable) has its whole time in elapsedSeconds already.
                val usedTime =
                    (((if (this.session.exitable) 0L else System.currentTimeMillis() - this.session.startTime) + this.session.elapsedSeconds) / 1000).toInt()

                val id = this.session.task?.mode.toIntOrDefault()
                // Confirms only when the mode value converts to a positive number.
                if (id > 0) {
                    engine?.scheduleConfirm(id, usedTime)
                }
            }

            "task" -> {
                val id = this.session.task?.id
                if (id != null && id > 0) {
                    // Reports the full scheduled span in seconds and whether its end has passed;
                    // for example, 09:00 to 10:00 gives 3600. If building or parsing the times
                    // throws, it falls back to elapsedSeconds / 1000 and false.
                    val result = try {
                        val curD = DateUtil.currentDate()
                        val startD = "$curD ${this.session.task?.start_time}:00"
                        val endD = "$curD ${this.session.task?.end_time}:00"
                        val startTime =
                            DateUtil.parse(startD, "yyyy-MM-dd HH:mm:ss").time
                        val endTime =
                            DateUtil.parse(endD, "yyyy-MM-dd HH:mm:ss").time
                        Pair(((endTime - startTime) / 1000).toInt(), endTime <= System.currentTimeMillis())
                    } catch (e: Exception) {
                        Pair(this.session.elapsedSeconds / 1000, false)
                    }
                    engine?.taskConfirm(id.toString(), result.first, result.second)
                }
            }

            else -> {

            }
        }
    }

    /**
     * Always removes the float windows; with clearAll set, it also stops the ticker and drops
     * every listener.
     */
    fun resetLock(clearAll: Boolean) {
        FloatWindowFacade.removeAllWindows()
        if (clearAll) {
            cancelTimer()
            listeners.clear()
        }
    }

    /**
     * Usage is recorded first, while the session still holds the task, because reset at the end
     * clears it.
     */
    fun finishSession() {
        recordSession(session)
        // 标记锁定结束
        BlockConfig.getInstance().editor(false).markLockEnd()
        if (session.locked) {
            // 关闭手电筒
            DeviceTools.setFlashlight(App.getApplication()!!, false)
        }
        // CLASS is the only mode that unmutes on finish.
        if (session.mode == LockMode.CLASS) {
            DeviceTools.unmute()
        }
        // 清理所有浮窗
        FloatWindowFacade.removeAllWindows()
        cancelTimer()
        session.reset()
    }

    /**
     * Rebuilds the list without any entry equal to the given lambda, so every duplicate of it is
     * removed as well.
     */
    fun removeListener(listener: (Long) -> Unit) {
        val newListerners = mutableListOf<(Long) -> Unit>()
        listeners.forEach {
            if (it != listener) {
                newListerners.add(it)
            }
        }
        listeners.clear()
        listeners.addAll(newListerners)
    }

    /**
     * Used for every task that is not a tomato task with tomato data.
     */
    private fun startLock() {
        session.active = true
        session.exitable = false
        (session.strategy?.context as? FloatAccessibilityService)?.showFloatWindow()

        if (!session.taskName.isBlank()) {
            // 通知开始锁定
            BlockConfig.getInstance().editor(false).markLockStart(session.taskName)
        }

        // Ticks every 200 ms on the main thread with no practical count limit; the tick index is
        // what listeners receive.
        timerTask = scheduleInterval(200, TimeUnit.MILLISECONDS, maxCount = Long.MAX_VALUE, dispatch = true, dispatcher = Dispatchers.Main) {
            // The start time is stamped on tick 0, again on tick 1, and whenever it is still zero,
            // so timing effectively begins at the second tick.
            if (it == 0L) {
                session.startTime = System.currentTimeMillis()
            }
            if (it == 1L || session.startTime == 0L) {
                session.startTime = System.currentTimeMillis()
            }
            // Ends when the time since start plus elapsedSeconds reaches lockTime, all in ms. For
            // example, lockTime 3,600,000 with elapsedSeconds 600,000 ends 3,000,000 ms after
            // start. elapsedSeconds is then set to lockTime so that recordSession sees the whole
            // span.
            if (session.active && (System.currentTimeMillis() - session.startTime + session.elapsedSeconds >= session.lockTime)) {
                session.elapsedSeconds = session.lockTime
                session.exitable = true
                EventBus.getDefault().post(EventMessage("MESSAGE_LOCK_END"))
                finishSession()
            }
            // This still runs after finishSession on the ending tick, so listeners receive that
            // final count.
            listeners.forEach { cb -> cb.invoke(it) }
        }
    }

    /**
     * Same as startLock, except the end is measured against the tomato total plus its stored
     * use_time seconds.
     */
    private fun startTomatoLock() {
        session.active = true
        session.exitable = false
        (session.strategy?.context as? FloatAccessibilityService)?.showFloatWindow()

        if (!session.taskName.isBlank()) {
            // 通知开始锁定
            BlockConfig.getInstance().editor(false).markLockStart(session.taskName)
        }

        timerTask = scheduleInterval(200, TimeUnit.MILLISECONDS, maxCount = Long.MAX_VALUE, dispatch = true, dispatcher = Dispatchers.Main) {
            if (it == 0L) {
                session.startTime = System.currentTimeMillis()
            }

            if (it == 1L || session.startTime == 0L) {
                session.startTime = System.currentTimeMillis()
            }
            val tomato = session.task?.tomato
            // use_time is in seconds, so it is multiplied by 1000: use_time "300" with a 1,500,000
            // total ends 1,200,000 ms after start.
            if (session.active && tomato != null && (System.currentTimeMillis() - session.startTime + tomato.use_time.toIntOrDefault(
                    0
                ) * 1000 >= tomato.getTotalTime())
            ) {
                // Storing the total as use_time lets recordSession's finished check pass when the
                // total is a whole number of seconds.
                tomato.use_time = (tomato.getTotalTime() / 1000).toString() // 转秒
                session.exitable = true
                EventBus.getDefault().post(EventMessage("MESSAGE_LOCK_END"))
                finishSession()
            }

            listeners.forEach { cb -> cb.invoke(it) }
        }
    }

    /**
     * Does nothing if no ticker has been started.
     */
    fun cancelTimer() {
        timerTask?.let {
            TimerManager.cancel(it)
        }
    }

    /**
     * Saves the task, then clears windows, ticker, listeners and session before refilling them, so
     * listeners added before this call are dropped. lockTime and elapsedSeconds are compared in ms
     * by the ticker.
     */
    fun startTask(taskCurrent: TaskSchedule, lockTime: Int, elapsedSeconds: Int) {

        // At this point session.mode still reflects the previous task, because the task is
        // replaced below.
        Logger.log("提交任务 模式：${session.mode}")

        SessionManager.saveTaskCurrent(taskCurrent)
        // 清空会话和回调
        resetLock(true)
        session.reset()
        session.task = taskCurrent
        session.lockTime = lockTime
        session.elapsedSeconds = elapsedSeconds
        session.readyForNext = false
        val whiteList: MutableList<AppItem2> = mutableListOf()
        // SYSTEM_WHITE uses the system apps; every other mode uses the white apps, with a flag
        // that is false only for rest tasks.
        if (session.mode == LockMode.SYSTEM_WHITE) {
            SessionManager.systemApps.forEach {
                (whiteList as MutableList<AppItem2?>).add(it)
            }
        } else {
            SessionManager.getWhiteApps(session.task?.type != "rest").forEach {
                (whiteList as MutableList<AppItem2?>).add(it)
            }
        }
        Logger.log("白名单个数：${whiteList.size}")

        session.whiteList = whiteList
        EventBus.getDefault().post(EventMessage("MESSAGE_LOCK_START"))
        // A tomato task needs its tomato data to use the tomato ticker; otherwise, the plain
        // lock-time ticker runs.
        if (session.task?.type == "tomato" && session.task?.tomato != null) {
            startTomatoLock()
        } else {
            startLock()
        }
    }
}
