/*
 * Schedule data with calendar entries, team hours and per-day rest slots; getWeekDayRest looks up
 * one day's slots by number.
 */
package app.model

import app.tools.ScheduleHelper

/**
 * 学生端日程表
 */
class TeacherSchedule {

    var calendar: List<RestCalendar>? = null
    var rest: HashMap<String, ArrayList<RestSlot>>? = null
    var team: TeamInfo? = null

    // 获取周内休息（1 = 周一 … 7 = 周日；日历的 getWeek 以 0 为周日）
    fun getWeekDayRest(dayOfWeek: Int):List<RestSlot> {
        var ret:List<RestSlot>? = null
        try{
            // Both 0 and 7 map to Sunday, so either convention works; e.g. 7 and 0 read the same
            // key.
            val key = when(dayOfWeek){
                1 -> "周一"
                2 -> "周二"
                3 -> "周三"
                4 -> "周四"
                5 -> "周五"
                6 -> "周六"
                7 -> "周日"
                0 -> "周日"
                else -> ""
            }
            ret = rest?.get(key)
        }catch (ex:Exception){

        }
        // A missing day or a null map yields one slot covering the whole day, so the result is
        // never null.
        val defaultList = arrayListOf<RestSlot>()
        defaultList.add(ScheduleHelper.buildTimeSlot("0:00","24:00"))
        return ret ?: defaultList
    }
}
