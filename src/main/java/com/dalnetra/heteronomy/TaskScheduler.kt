/*
 * Turns a task's "HH:mm" start time into a daily WorkManager job that runs ExecuteTaskWorker with
 * the task serialized as JSON. scheduleTask checks the time, saves the task to AppConfig, cancels
 * all existing work and then enqueues one periodic request. computeDelayMillis sets how long that
 * request waits before its first run. Each call clears all earlier work, so only the latest task
 * stays scheduled.
 */
package com.dalnetra.heteronomy

import android.content.Context
import androidx.work.Data
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.json.toJson
import app.log.Logger
import app.model.TaskInfo
import app.ext.parseInt
import com.dalnetra.heteronomy.App.AppConfig
import com.dalnetra.heteronomy.work.ExecuteTaskWorker
import java.util.Calendar
import java.util.concurrent.TimeUnit

object TaskScheduler {

    /**
     * Returns the milliseconds until the next hour:minute. For example, at 22:00 a target of 08:30
     * is negative for today, so one day is added, which gives 10.5 hours.
     */
    fun computeDelayMillis(hour: Int, minute: Int): Long{
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val now = System.currentTimeMillis()
        var delete = calendar.timeInMillis - now
        // If the target equals the current time, the delay is 0, so the job runs at once instead
        // of the next day.
        if (delete < 0){
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            delete = calendar.timeInMillis - now
        }
        return delete
    }

    fun scheduleTask(context: Context, task: TaskInfo){

        Logger.log("添加task")

        val start_time = task.start_time?.split(":") ?: return
        if (start_time.size!=2){
            return
        }
        val hour = start_time[0].parseInt()
        val minute = start_time[1].parseInt()
        // A value of -1 from parseInt counts as a parse failure, so the method returns without
        // saving or scheduling anything.
        if (hour==-1 || minute==-1){
            return
        }

        AppConfig.saveTask(task)

        var workManager = WorkManager.getInstance(context)

        // Replace any previously scheduled work
        workManager.cancelAllWork()

        val toJson = task.toJson()
        // The worker gets the whole task as JSON under the "params" key.
        val inputData = Data.Builder().putString("params", toJson).build()

        val periodicWorkRequest = PeriodicWorkRequest.Builder(
            ExecuteTaskWorker::class.java, 1, TimeUnit.DAYS
        )
            .setInitialDelay(computeDelayMillis(hour, minute), TimeUnit.MILLISECONDS)
            .setInputData(inputData)
            .build()

        workManager.enqueue(periodicWorkRequest)
    }

}
