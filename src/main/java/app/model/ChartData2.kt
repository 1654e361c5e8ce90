/*
 * Turns two parsed chart payloads into row lists: getOnlineChart pairs each x label with a parsed
 * online count and offline rate, and getTimeChart pairs each label with parsed study and
 * entertainment durations.
 */
package app.model

import util.StringUtils

class ChartData2 {

    var online_chart: ChartData? = null
    var time_chart: CategoryTags? = null

    fun getOnlineChart():List<OnlineStat>{
        val arr = mutableListOf<OnlineStat>()
        val size1 = online_chart?.x?.size ?: 0
        val size2 = online_chart?.y?.online_number?.size ?: 0
        val size3 = online_chart?.y?.offline_rate?.size ?: 0
        // Only indexes present in all three lists are read; e.g. sizes 7, 5 and 6 give at most 5
        // rows, and a null chart gives none.
        val size = minOf(size1,size2,size3)
        for(i in 0 until size){
            // A null label skips that index, so the result can be shorter than size.
            val y = online_chart?.x?.get(i) ?: continue
            val obj = OnlineStat()
            obj.date = y
            obj.online = StringUtils.parseNumber(online_chart?.y?.online_number?.get(i))
            obj.diff = StringUtils.parseNumber(online_chart?.y?.offline_rate?.get(i))
            arr.add(obj)
        }
        return arr
    }

    fun getTimeChart():List<ScoreInfo>{
        val list = arrayListOf<ScoreInfo>()
        val size1 = time_chart?.x?.size ?: 0
        val size2 = time_chart?.y?.study?.size ?: 0
        val size3 = time_chart?.y?.entertainment?.size ?: 0
        val size = minOf(size1,size2,size3)
        for(n in 0 until size){
            val x = time_chart?.x?.get(n) ?: continue
            val obj = ScoreInfo()
            obj.name = x
            obj.study = StringUtils.parseDuration(time_chart?.y?.study?.get(n))
            obj.app = StringUtils.parseDuration(time_chart?.y?.entertainment?.get(n))
            list.add(obj)
        }
        return list
    }
}
