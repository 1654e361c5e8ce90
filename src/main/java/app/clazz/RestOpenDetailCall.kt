/*
 * Adds teamId to the params, then fetches the teacher schedule as ApiResult<CalendarInfo>.
 */
package app.clazz

import app.model.CalendarInfo
import app.network.ApiClient
import app.network.ApiResult

class RestOpenDetailCall(private val params: MutableMap<String, Any?>,private val teamId: String) {
    suspend operator fun invoke() :ApiResult<CalendarInfo>{
        // Mutates the caller's map and replaces any team_id already in it.
        params["team_id"]=teamId
      return  ApiClient.apiService.getTeacherSchedule(params )
    }
}
