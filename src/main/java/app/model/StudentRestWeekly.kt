/*
 * Holds weekly rest slots for two user types and picks one day's list by weekday number, falling
 * back to a single 0:00 to 24:00 slot.
 */
package app.model

import app.tools.ScheduleHelper

class StudentRestWeekly {
    //周一 - 周日
    var student_type_1: List<HashMap<String, ArrayList<RestSlot>>>? = null // vip 或者老师
    var student_type_0: List<HashMap<String, ArrayList<RestSlot>>>? = null // 普通学生

    // 获取周内休息（0 = 周日，1 = 周一 … 6 = 周六）
    fun getWeekDayRest(isStudent:Boolean, dayOfWeek: Int):List<RestSlot> {
        var ret:List<RestSlot>? = null
        try{
            val target = if(isStudent){
                student_type_0
            }else{
                student_type_1
            }
            // A number outside 0 to 6 maps to an empty key, which a day-named map would not hold,
            // so the fallback is returned.
            val key = when(dayOfWeek){
                0 -> "周日"
                1 -> "周一"
                2 -> "周二"
                3 -> "周三"
                4 -> "周四"
                5 -> "周五"
                6 -> "周六"
                else -> ""
            }
            // The first map containing the key wins; later maps with the same day are ignored.
            ret = target?.find {
                it.keys.contains(key)
            }?.get(key)
        }catch (ex:Exception){

        }
        val defaultList = arrayListOf<RestSlot>()
        defaultList.add(ScheduleHelper.buildTimeSlot("0:00","24:00"))
        return ret ?: defaultList
    }
}
