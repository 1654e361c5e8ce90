/*
 * Loads study statistics for a screen and publishes each result through its own LiveData. Local
 * app usage comes from the device, while the teacher, student and chart statistics come from
 * ApiClient requests built as parameter maps. Each loader hands launch a producer lambda and a
 * result lambda that writes to a LiveData; only the local loader also passes an error lambda.
 */
package app.statistics

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.model.PercentageData
import app.model.StatisticsItem
import app.model.StudentStatistics
import app.model.StudyReport
import app.network.ApiClient
import com.dalnetra.heteronomy.CommonViewModel
import com.dalnetra.heteronomy.common.appusage.AppUsageTimeManager
import com.blankj.utilcode.util.ToastUtils

class StatisticsViewModel : CommonViewModel() {
    val localAppUsage = MutableLiveData<List<PercentageData>>()
    val statistics = MutableLiveData<StudyReport?>()
    val chartData = MutableLiveData<Pair<Boolean, ArrayList<StatisticsItem>>>()
    val statisticsData = MutableLiveData<StudentStatistics>()

    fun loadLocalAppUsage(context: Context) {
        launch(false,{
            AppUsageTimeManager(context).calculateLastDayUsageTime(0)
        },{
            // The total is summed in a first pass so the second pass can give each app its share,
            // e.g. usage times 30 and 90 give 120 and shares 0.25 and 0.75.
            var totalMinutes = 0L
            val launcherInfoList = ArrayList<PercentageData>()
            for (item in it.orEmpty()) {
                totalMinutes += item.usageTime
            }
            for (item in it.orEmpty()) {
                val info = PercentageData(item)
                info.percentage = item.usageTime * 1.0F / totalMinutes
                launcherInfoList.add(info)
            }
            localAppUsage.value = launcherInfoList
        },{ code, msg ->
            ToastUtils.showShort(msg)
            // On failure an empty list is still published, so observers get a value instead of
            // waiting.
            localAppUsage.value = ArrayList<PercentageData>()
        })

    }

    /**
     * 老师获取班级任务统计
     *
     * @param classId    班级id
     */
    fun loadStatistics(classId:String, time:String) {
        // Unlike the single-argument overload, this one sends team_id and time and writes
        // statisticsData rather than statistics.
        val params = mutableMapOf<String, Any?>()
        params["team_id"] = classId
        params["time"] = time
        launch(false, { ApiClient.apiService.getTeacherStatistic(params) },
                { statisticsData.value = it })
    }
    /**
     * 用户各项统计信息
     *
     * @param userId 用户id
     */
    fun loadStatistics(userId:String?) {
        val params = mutableMapOf<String, Any?>()
        // A null or blank id leaves student_id out of the request entirely.
        if(userId!=null&&!userId.isBlank())
            params["student_id"] = userId
        launch(false, { ApiClient.apiService.getTaskStatistic(params) },
                { statistics.value = it })
    }

    /**
     * @param userId 用户id
     * @param isTask        true -> 统计任务量  false -> 统计番茄量
     */
    fun loadChartData(userId:String?,isTask:Boolean,time:String) {
        val params = mutableMapOf<String, Any?>()
        if(userId!=null&&!userId.isBlank())
            params["student_id"] = userId
        params["type"] = if (isTask) "task" else "tomato"
        params["time"] = time
        launch(false, { ApiClient.apiService.getTaskEchart(params) },
                {
                    val statisticsItems = ArrayList<StatisticsItem>()
                    val yAxis = it?.y
                    val list = it?.x
                    // isTask chooses which pair of y-series fills the items: number and rate for
                    // tasks, number and use time for tomatoes.
                    if (isTask) {
                        val taskNumber = yAxis?.task_number
                        val taskRate = yAxis?.task_rate
                        // Each date in x is paired with the y values at the same index i.
                        list?.forEachIndexed { i, date ->
                            val item = StatisticsItem()
                            // For the week range a date such as "3" becomes "第3周"; other ranges
                            // keep the date as sent.
                            item.date = if (time == "week") "第" + date + "周" else date
                            item.total = taskNumber?.get(i)
                            item.rate = taskRate?.get(i)
                            statisticsItems.add(item)
                        }
                    } else {
                        val tomatoNumber = yAxis?.tomato_number
                        val tomatoTime = yAxis?.tomato_use_time
                        list?.forEachIndexed { i, date ->
                            val item = StatisticsItem()
                            item.date = if (time == "week") "第" + date + "周" else date
                            item.total = tomatoNumber?.get(i)
                            item.time = tomatoTime?.get(i)
                            statisticsItems.add(item)
                        }
                    }
                    // isTask travels with the items so observers know whether rate or time is
                    // filled.
                    chartData.value = Pair(isTask,statisticsItems)
                } )
    }
}
