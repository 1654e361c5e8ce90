package com.dalnetra.heteronomy.work

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.lock.TaskScheduler
import app.model.TaskInfo
import app.model.TaskSchedule
import com.blankj.utilcode.util.GsonUtils
import com.dalnetra.heteronomy.App.AppConfig

/** The daily job of com.dalnetra.heteronomy.TaskScheduler: locks by its task ("params", else the saved one). */
class ExecuteTaskWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // A task in the input data wins over the saved one. With neither there is nothing to lock,
        // and returning success keeps WorkManager from retrying.
        val task = inputData.getString("params")?.let { GsonUtils.fromJson(it, TaskInfo::class.java) }
            ?: AppConfig.getTask() ?: return Result.success()
        val schedule = TaskSchedule().apply {
            // A fixTaskId that is not a whole number leaves id null.
            id = task.fixTaskId?.toIntOrNull(); name = task.name; type = "task"; mode = task.mode?.toString()
            start_time = task.start_time; end_time = task.end_time
        }
        // The lock shows windows and posts events: run it on the main thread, as the boot receiver does.
        Handler(Looper.getMainLooper()).post { TaskScheduler.schedule(schedule) }
        // Success is reported once the lock is posted, not after it runs, so a failure inside
        // schedule never reaches WorkManager.
        return Result.success()
    }
}
