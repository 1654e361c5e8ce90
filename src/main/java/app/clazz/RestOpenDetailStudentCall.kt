/*
 * Sends the stored params to apiService.getStudySchedule and returns its result.
 */
package app.clazz

import app.network.ApiClient

class RestOpenDetailStudentCall(private val params: MutableMap<String, Any?>) {
    suspend operator fun invoke() = ApiClient.apiService.getStudySchedule(params)
}
