/*
 * Sends the stored params to apiService.deleteTeacherLeave and returns its result.
 */
package app.clazz

import app.network.ApiClient

class StudentLeaveDelCall(private val params: MutableMap<String, Any?>) {
    suspend operator fun invoke() = ApiClient.apiService.deleteTeacherLeave(params )
}
