/*
 * Sends task and tomato-timer requests to the API service through the base class's launch helper,
 * and puts each response in its own LiveData for the UI to observe. Each method builds a request
 * map from its arguments, makes the call in launch's call block and stores the result in the
 * success block. Some failure blocks show a toast and post an empty list, so observers still get a
 * value. taskIndex groups the tasks into labelled tree sections and schedules the next unfinished
 * task of today. appHistory gathers an app's daily usage, uploads its icon when none is cached and
 * keeps the returned URL for that package.
 */
package app.task

import androidx.lifecycle.MutableLiveData
import app.model.DayTask
import com.chad.library.adapter.base.entity.node.BaseNode
import app.model.TaskInfo
import app.model.TaskTreeNode
import app.model.TomatoTask
import app.model.TreeNode
import app.network.ApiClient
import app.base.BaseViewModel
import app.tools.SessionManager
import util.DateUtil
import app.ui2.FileHelper
import app.ui2.toMultipartPart
import com.dalnetra.heteronomy.App
import com.dalnetra.heteronomy.TaskScheduler
import com.dalnetra.heteronomy.common.appusage.AppUsageTimeManager
import com.blankj.utilcode.util.ToastUtils

class TaskViewModel : BaseViewModel() {
    /**
     * Tree rebuilt by taskIndex: one TreeNode header per non-empty group, each holding
     * TaskTreeNode children.
     */
    val sections = MutableLiveData<List<BaseNode>>()
    /**
     * Receives the editTask result for both new and edited tasks.
     */
    val taskCreated = MutableLiveData<Any?>()
    val dayTasks = MutableLiveData<List<TaskInfo>>()
    /**
     * Filled by queryHasTaskDay; on failure or a null body it holds an empty list, never a stale
     * one.
     */
    val hasTaskDays = MutableLiveData<List<DayTask>>()
    val tomatoAdded = MutableLiveData<Any?>()
    val tomatoDetail = MutableLiveData<TomatoTask?>()
    val taskInfo = MutableLiveData<TaskInfo?>()
    /**
     * Holds the response of getTomatoLast, which is fetched with no parameters.
     */
    val tomatoQuery = MutableLiveData<TomatoTask?>()

    fun fetchTomatoDetail(tomatoId: String) {
        val requestMap = mutableMapOf<String, Any?>("tomato_id" to tomatoId)
        launch(call = {
            ApiClient.apiService.getTomatoDetail(requestMap)
        }, success = {
            tomatoDetail.value = it
        })
    }

    /**
     * On failure the message is shown and an empty list is posted, so a calendar observing
     * hasTaskDays drops the marks of the previous date.
     */
    fun queryHasTaskDay(date: String) {
        val requestMap = mutableMapOf<String, Any?>("date" to date)
        launch(call = {
            ApiClient.apiService.getTaskCalendar(requestMap)
        }, success = {
            hasTaskDays.value = it ?: mutableListOf()
        }, failed = { _, message ->
            ToastUtils.showShort(message)
            hasTaskDays.value = mutableListOf()

        })
    }

    /**
     * Same pattern as queryHasTaskDay: both a null body and a failure leave dayTasks empty.
     */
    fun queryTaskList(date: String) {
        val requestMap = mutableMapOf<String, Any?>("date" to date)
        launch(call = {
            ApiClient.apiService.listTasks(requestMap)
        }, success = {
            dayTasks.value = it ?: mutableListOf()
        }, failed = { _, message ->
            ToastUtils.showShort(message)
            dayTasks.value = mutableListOf()
        })
    }

    fun queryTomato() {
        val requestMap = mutableMapOf<String, Any?>()
        launch(call = {
            ApiClient.apiService.getTomatoLast(requestMap)
        }, success = {
            tomatoQuery.value = it
        })
    }


    /**
     * Sends the key "id", while setTaskTomo and deleteTask send "task_id". The raw result goes to
     * the base class's resultLiveData.
     */
    fun setTaskNoTime(taskId: String) {
        val hashMap = mutableMapOf<String, Any?>("id" to taskId)
        launch(
            call = {
                ApiClient.apiService.setTaskPending(hashMap)
            }, success = {
                ToastUtils.showShort("设置成功")
                resultLiveData.value = it
            })

    }

    fun setTaskTomo(taskId: String) {
        val hashMap = mutableMapOf<String, Any?>("task_id" to taskId)
        launch(
            call = {
                ApiClient.apiService.setTaskTomorrow(hashMap)
            }, success = {
                ToastUtils.showShort("设置成功")
                resultLiveData.value = it
            })
    }

    /**
     * The first argument to toSectionItems is 10 for today, 20 for tomorrow and pending, and 30
     * for finished tasks. Example: 2 today, 0 tomorrow, 1 pending, 0 finished gives two headers,
     * today with 2 nodes and pending with 1. Empty groups get no header.
     */
    fun taskIndex() {
        val hashMap = mutableMapOf<String, Any?>()
        launch(call = {
            ApiClient.apiService.getTasks(hashMap)
        }, success = {
            val items = mutableListOf<BaseNode>()
            val today = it?.today?.list?.toSectionItems(10) ?: mutableListOf()
            if (today.isNotEmpty()) {
                items += TreeNode("今日", today)
            }
            val tomorrow = it?.tomorrow?.list?.toSectionItems(20) ?: mutableListOf()
            if (tomorrow.isNotEmpty()) {
                items += TreeNode("明日", tomorrow)
            }
            val pending = it?.pending?.list?.toSectionItems(20) ?: mutableListOf()
            if (pending.isNotEmpty()) {
                items += TreeNode("待定", pending)
            }
            val todayFinish = it?.today_finish?.list?.toSectionItems(30) ?: mutableListOf()
            if (todayFinish.isNotEmpty()) {
                items += TreeNode("已完成", todayFinish)
            }
            sections.value = items
            // Today's next task (finished ones are listed apart; one whose end is past is over) gets the daily job that locks the phone at its start.
            val now = DateUtil.format(System.currentTimeMillis(), DateUtil.TIME_PATTERN)
            it?.today?.list?.firstOrNull { task -> task.end_time.orEmpty() > now }?.let { task -> TaskScheduler.scheduleTask(App.getApplication(), task) }
        }, failed = { _, message ->
            ToastUtils.showShort(message)
            sections.value = mutableListOf()
        })
    }

    /**
     * Posts the response as-is, null included.
     */
    fun loadTaskInfo(taskId: String) {
        val hashMap = mutableMapOf<String, Any?>("task_id" to taskId)
        launch(call = {
            ApiClient.apiService.getTaskInfo(hashMap)
        }, success = {
            taskInfo.value = it
        })
    }

    /**
     * 新增番茄钟
     */
    fun addTomato(
        id: String?,
        name: String,
        time: Int,
        restTime: Int,
        number: Int,
        mode: String,
    ) {
        // The id key is added only when an id is given; a null id sends no id key at all.
        val requestMap = mutableMapOf<String, Any?>()
        if (id != null) {
            requestMap["id"] = id
        }
        requestMap["name"] = name
        requestMap["time"] = time
        requestMap["rest_time"] = restTime
        requestMap["number"] = number
        requestMap["mode"] = mode
        launch(call = {
            ApiClient.apiService.clockTomato(requestMap)
        }, success = {
            tomatoAdded.value = it
        })
    }

    /**
     * Runs with showLoading = false. The usage read and any icon upload happen inside the call
     * block, before useTaskApp. If no application instance is available, only package_name is
     * sent.
     */
    fun appHistory(pkgName: String, isFirst: Boolean) {
        val requestMap = mutableMapOf<String, Any?>("package_name" to pkgName)
        launch(showLoading = false, call = {
            val instance = App.AppConfig.getApplication()
            if (instance != null) {
                val usageTimeManager = AppUsageTimeManager(instance)
                val dailyUsage = usageTimeManager.getDailyUsage(0, pkgName)
                // Name, is_first and image come from the first usage entry only. With no entries,
                // those keys are missing but use_time is still sent as an empty list.
                dailyUsage.firstOrNull()?.let {
                    requestMap.put("name", it.appName)
                    requestMap.put("is_first", if (isFirst) 1 else 0)
                    // Reuse the cached icon URL, otherwise upload the app icon once
                    val sessionImage = SessionManager.getPathForPackage(pkgName)
                    // A blank cached path means an icon file is created and uploaded. A non-blank
                    // URL is saved for the package, so later calls reuse it. A missing file or
                    // blank URL sends an empty image string.
                    val imageUrl = if (sessionImage.isNullOrBlank()) {
                        val imageFile = FileHelper.createIconFile(it.icon, pkgName)
                        if (imageFile != null) {
                            val part = imageFile.toMultipartPart("file")
                            val apiResult = ApiClient.apiService.uploadFile(part)
                            val data = apiResult.data
                            val url = data.url
                            if (!url.isNullOrBlank()) {
                                SessionManager.savePackagePath(pkgName, url)
                                url
                            } else {
                                ""
                            }
                        } else {
                            ""
                        }
                    } else {
                        sessionImage
                    }
                    requestMap.put("image", imageUrl)
                }
                // Each entry's usageTime is divided by 1000. For an integer value, 90500 becomes
                // 90.
                val list =
                    dailyUsage.map { s -> s.usageTime / 1000 }.toMutableList<Any>()
                requestMap["use_time"] = list
            }
            ApiClient.apiService.useTaskApp(requestMap)
        }, success = {

        }, failed = { code, message ->
        })
    }

    /**
     * 编辑任务
     */
    fun createTask(
        taskId: String?,
        name: String,
        date: String,
        start_time: String,
        end_time: String,
        type: String,
        time: String?,
        mode: Int,
    ) {
        // name is always first. task_id is sent only when editing, and time only when non-null;
        // the other fields are always present.
        val requestMap = mutableMapOf<String, Any?>("name" to name)
        if (taskId != null) {
            requestMap.put("task_id", taskId)
        }
        requestMap.put("date", date)
        requestMap.put("start_time", start_time)
        requestMap.put("end_time", end_time)
        requestMap.put("type", type)
        if (time != null) {
            requestMap.put("time", time)
        }
        requestMap.put("mode", mode)
        launch(call = {
            ApiClient.apiService.editTask(requestMap)
        }, success = {
            taskCreated.value = it
        })
    }

    /**
     * 删除任务
     */
    fun deleteTask(taskId: String) {
        // On success a toast is shown and the result goes to resultLiveData, as in the two setTask
        // methods.
        val hashMap = mutableMapOf<String, Any?>("task_id" to taskId)
        launch(call = {
            ApiClient.apiService.deleteTask(hashMap)
        }, success = {
            ToastUtils.showShort("删除成功")
            resultLiveData.value = it
        })
    }

    companion object {
        /**
         * A null receiver yields an empty list. Every task becomes a TaskTreeNode with i as its
         * first argument and null as its third, keeping the input order.
         */
        fun List<TaskInfo>?.toSectionItems(i: Int): MutableList<BaseNode> {
            val list = mutableListOf<BaseNode>()
            this?.forEach {
                list += TaskTreeNode(i, it, null)
            }
            return list
        }
    }
}
