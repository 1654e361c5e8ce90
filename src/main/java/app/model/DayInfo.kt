/*
 * One schedule day: fixed strings left empty, plus a task count and two groups of rest slots.
 */
package app.model

/**
 * 日程表信息
 */
class DayInfo{
    val day:String = ""
    val type:String = ""
    val time_type:String = ""
    val date:String = ""
    var task_number:Int? = null // 当天的任务个数
    var no_rest:StudentRestGroups? = null //普通
    var date_rest: StudentRestGroups? = null //指定日期休息
}
