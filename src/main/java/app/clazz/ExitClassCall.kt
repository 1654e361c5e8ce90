/*
 * Sends the stored params to apiService.exitTeam and returns its result.
 */
package app.clazz

import app.network.ApiClient

class ExitClassCall(private val params: MutableMap<String, Any?>) {
    suspend operator fun invoke() = ApiClient.apiService.exitTeam(params)
}
