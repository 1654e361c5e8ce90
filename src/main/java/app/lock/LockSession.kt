/*
 * Holds the mutable state of one lock session: the task, timing in milliseconds, the whitelist,
 * and flags that LockController and TaskScheduler read and write. The lock mode is derived from
 * the task's mode value. reset clears most fields but leaves strategy and exitable unchanged.
 */
package app.lock

import app.ext.toIntOrDefault
import app.log.Logger
import app.model.AppItem2
import app.model.TaskSchedule
import com.dalnetra.heteronomy.common.window.WindowStrategy

/** 锁定会话 - 仅维护状态 */
class LockSession {
    var taskId = ""
    var taskName = ""
    var lockTime = 0
    /**
     * Despite its name, this value is compared against millisecond differences and divided by 1000
     * to get seconds.
     */
    var elapsedSeconds = 0
    var elapsed by this::elapsedSeconds
    var whiteList = mutableListOf<AppItem2>()
    var active = false
    @set:JvmName("setIsActive")
    var isActive by this::active
    var exitable = false
    var startTime: Long = 0
    var readyForNext = false
    var task: TaskSchedule? = null
    var locked = false
    // 锁定策略
    var strategy: WindowStrategy? = null

    fun reset() {
        Logger.log("clear lock")
        task = null
        taskName = ""
        taskId = ""
        lockTime = 0
        elapsedSeconds = 0
        whiteList.clear()
        active = false
        readyForNext = false
        startTime = 0
        locked = false
    }

    /**
     * Mode values 1 to 4 map to CLASS, SYSTEM_WHITE, WHITE and EXITABLE; any other converted value
     * gives NONE.
     */
    val mode: LockMode
        get() {
            val intVal = task?.mode.toIntOrDefault()
            return when (intVal) {
                1 -> LockMode.CLASS
                2 -> LockMode.SYSTEM_WHITE
                3 -> LockMode.WHITE
                4 -> LockMode.EXITABLE
                else -> {
                    LockMode.NONE
                }
            }
        }

    val isIdle: Boolean get() = task == null

    /**
     * Compares only start, end, name and type; with no current task, each side is null and matches
     * only if the given field is null too.
     */
    fun isSameTask(task: TaskSchedule): Boolean {
        return this.task?.start_time == task.start_time && this.task?.end_time == task.end_time && this.task?.name == task.name && this.task?.type == task.type
    }
}
