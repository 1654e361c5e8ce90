/*
 * Sends the stored params to apiService.saveTeacherRestOpen and returns its result.
 */
package app.clazz

import app.network.ApiClient

class RestOpenSaveCall(private val params: MutableMap<String, Any?>) {
    suspend operator fun invoke() = ApiClient.apiService.saveTeacherRestOpen(params )
}
