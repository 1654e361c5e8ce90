package com.dalnetra.heteronomy

import android.app.Application
import app.json.toJson
import app.model.AppItem
import app.model.TaskInfo
import app.tools.SpStore
import com.blankj.utilcode.util.GsonUtils
import app.socket.AdbConnector
import app.socket.SocketManager
import com.blankj.utilcode.util.Utils
import com.dalnetra.heteronomy.common.time.TimerManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The application: sets up the shared libraries, holds the app-wide flags and tells the network
 * layer where the backend is. The backend's address comes from the setting `server_url` /
 * `socket_url` (res/values/config.xml), or from the system properties `heteronomy.baseUrl` /
 * `heteronomy.socketUrl` when they are set.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first, because getApplication(), baseUrl() and socketUrl() read it.
        application = this
        // Must come before SpStore, GsonUtils or any other utilcode helper is used.
        Utils.init(this)
        // The clock that drives the lock sessions' ticks.
        TimerManager.init(CoroutineScope(SupervisorJob() + Dispatchers.Default))
        // Pull to refresh and load more show the classic header and footer on every list.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        // The socket is kept connected for a logged-in user; connect() does nothing without a token.
        SocketManager.connect()
    }

    object AppConfig {

        /**
         * Unlike App.getApplication(), this gives null before onCreate instead of throwing.
         */
        fun getApplication(): Application? = application

        fun getBaseUrl(): String = baseUrl()

        // The launchable apps, read by the lock window's app list.
        private var appList: List<AppItem>? = null

        /**
         * Held in memory only, so it is null again after a restart until it is set.
         */
        fun setAppList(list: List<AppItem>?) {
            appList = list
        }

        fun getInstalledApps(): List<AppItem>? = appList

        // The task the daily WorkManager job (TaskScheduler.scheduleTask) locks by.
        fun saveTask(task: TaskInfo) = SpStore.putValue(TASK_KEY, task.toJson())

        /**
         * Null when no task was saved.
         */
        fun getTask(): TaskInfo? = SpStore.getString(TASK_KEY)?.let { GsonUtils.fromJson(it, TaskInfo::class.java) }

        private const val TASK_KEY = "work_task"

        fun setJumpingToSettings(jumping: Boolean) {
            jumpingToSettings = jumping
        }

        fun setPermissionsRequested(requested: Boolean) {
            permissionsRequested = requested
        }
    }

    companion object {

        private var application: App? = null

        private var permissionsIgnored = false

        private var permissionsRequested = false

        private var jumpingToSettings = false

        /**
         * Throws NullPointerException when called before onCreate has run.
         */
        fun getApplication(): App = application!!

        /**
         * A system property takes precedence over the string resource when it is set.
         */
        fun baseUrl(): String =
            System.getProperty("heteronomy.baseUrl") ?: getApplication().getString(R.string.server_url)

        fun socketUrl(): String =
            System.getProperty("heteronomy.socketUrl") ?: getApplication().getString(R.string.socket_url)

        // The ADB self-connection, or null while there is none.
        fun getAdbImpl(): Any? = AdbConnector.connection

        /**
         * isPermissionsChecking is true only while requested is true and ignored is false;
         * ignoring ends the check.
         */
        fun isPermissionsIgnored(): Boolean = permissionsIgnored

        fun setPermissionsIgnored(ignored: Boolean) {
            permissionsIgnored = ignored
        }

        // The permission prompt has been asked for and not yet answered.
        fun isPermissionsChecking(): Boolean = permissionsRequested && !permissionsIgnored
    }
}
