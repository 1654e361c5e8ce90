/*
 * Decides whether a task or rest schedule should lock now. It builds today's start and end
 * timestamps from the schedule's times, skips schedules outside that window, and passes the
 * remaining milliseconds to LockController.startTask. A running session for the same schedule is
 * left alone. A different running session is recorded first, so its usage is confirmed before it
 * is replaced. Exceptions are swallowed, and nothing starts.
 */
package app.lock

import app.log.Logger
import app.model.TaskSchedule
import util.DateUtil
import app.tools.TimeFormatter
import kotlin.math.max

object TaskScheduler {
    fun schedule(taskTomatoBean: TaskSchedule) {
        try {
            val curD = DateUtil.currentDate()
            val startD = "$curD ${taskTomatoBean.start_time}:00"
            val endD = "$curD ${taskTomatoBean.end_time}:00"
            val startTime =
                DateUtil.parse(startD, "yyyy-MM-dd HH:mm:ss").time
            val endTime =
                DateUtil.parse(endD, "yyyy-MM-dd HH:mm:ss").time
            val nowTime = System.currentTimeMillis()
            if (nowTime < startTime) {
                Logger.log("当前任务:${taskTomatoBean.name}没到时间 不需要执行")
                return
            }
            // A schedule ending exactly now passes this check and starts with a timeDiff of 0.
            if (endTime < nowTime) {
                Logger.log("当前任务:${taskTomatoBean.name}过时间了 不需要执行")
                return
            }

            // from always equals nowTime here; for example, start 09:00, end 10:00 and now 09:15
            // give 2,700,000 ms.
            val from = max(startTime, nowTime)
            val timeDiff = (endTime - from).toInt()
            Logger.log("从${TimeFormatter.formatTimestamp(from, showSeconds = true)}到${TimeFormatter.formatTimestamp(endTime, showSeconds = true)}，一共${timeDiff / 1000}s")
            if (taskTomatoBean.type == "task") {
                val session = LockController.session
                // A session counts as running while it is not yet exitable or is still active.
                if (!session.exitable || session.active) {
                    if (session.isSameTask(taskTomatoBean)) {
                        Logger.log("有执行的任务")
                        return
                    }
                    LockController.recordSession(session)
                }
                Logger.log("开始执行任务:${taskTomatoBean.name}")
                LockController.startTask(taskTomatoBean, timeDiff, 0)
            } else if (taskTomatoBean.type == "rest") {
                val session = LockController.session
                if (!session.exitable || session.active) {
                    if (session.isSameTask(taskTomatoBean)) {
                        Logger.log("有执行的作息")
                        return
                    }
                    LockController.recordSession(session)
                }
                Logger.log("开始执行任务:${taskTomatoBean.name}")
                LockController.startTask(taskTomatoBean, timeDiff, 0)
            }
        } catch (e: Exception) {
        }
    }
}
