/*
 * Sends the stored params to apiService.getFamilySchedule and returns its result.
 */
package app.clazz

import app.network.ApiClient

class RestOpenDetailFamilyCall(private val params: MutableMap<String, Any?>) {
    suspend operator fun invoke() = ApiClient.apiService.getFamilySchedule(params)
}
