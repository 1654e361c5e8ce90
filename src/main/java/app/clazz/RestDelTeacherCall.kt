/*
 * Sends the stored params to apiService.deleteTeacherRest and returns its result.
 */
package app.clazz

import app.network.ApiClient

class RestDelTeacherCall(private val params: MutableMap<String, Any?>) {
    suspend operator fun invoke() = ApiClient.apiService.deleteTeacherRest(params )
}
