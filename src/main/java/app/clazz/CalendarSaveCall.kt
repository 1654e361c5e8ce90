/*
 * Sends the stored params to apiService.saveTeacherCalendar and returns its result.
 */
package app.clazz

import app.network.ApiClient

class CalendarSaveCall(private val params: MutableMap<String, Any?>) {
    suspend operator fun invoke() = ApiClient.apiService.saveTeacherCalendar(params )
}
