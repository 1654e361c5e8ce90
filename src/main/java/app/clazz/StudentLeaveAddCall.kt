/*
 * Sends the stored params to apiService.saveTeacherLeave and returns its result.
 */
package app.clazz

import app.network.ApiClient

class StudentLeaveAddCall(private val params: MutableMap<String, Any?>) {
    suspend operator fun invoke() = ApiClient.apiService.saveTeacherLeave(params)
}
