/*
 * Task record whose durations and counts arrive partly as strings. getTotalTime combines them into
 * a total in milliseconds, and use_time is the only writable field.
 */
package app.model

import util.StringUtils

class TomatoTask {
    val id: String? = null
    val name: String? = null
    val mode: String? = null
    val method: String? = null
    val status: String? = null
    val time: String? = null // 子任务总时长，单位分
    val number: Int? = null  // 子任务数
    val rest_time: String? = null
    var use_time: String? = null

    /**
     * Total minutes are number × time plus rest_time × (number − 1), since rests fall only between
     * subtasks; the result is then multiplied by 60000 as a Long. A null number counts as 0.
     * Example: 3 × 25 + 5 × 2 = 85 min = 5,100,000 ms.
     */
    fun getTotalTime(): Long {
        //子任务数*子任务时长,单位转化为毫秒
        val taskTotalTime: Long =
            (((number ?: 0) * StringUtils.toIntOrDefault(time)) + (StringUtils.toIntOrDefault(
                rest_time
            ) * ((number ?: 0) - 1))) * 60_000L
        return taskTotalTime
    }
}
