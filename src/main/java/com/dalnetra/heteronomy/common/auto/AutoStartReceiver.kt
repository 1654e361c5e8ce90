/*
 * Handles the boot-completed broadcast by asking SessionManager for a pending task and, only when
 * one comes back, passing it to TaskScheduler.schedule; any other intent action is ignored.
 */
package com.dalnetra.heteronomy.common.auto

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.log.Logger
import app.lock.TaskScheduler
import app.tools.SessionManager

/**
 * 开机广播
 */
class AutoStartReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_BOOT_COMPLETED -> {
                Logger.log("接收到开机广播")
                val bootComplete = SessionManager.getPendingTask()
                // A null result means no task waits to run after boot, so nothing is scheduled.
                if (bootComplete != null) {
                    Logger.log("接收到开机广播监听到有需要执行的任务")
                    TaskScheduler.schedule(bootComplete)
                }
            }
        }
    }
}
