/*
 * Sends the stored params to apiService.getTeacherAuditLists and returns its result.
 */
package app.clazz

import app.network.ApiClient

class AuditListCall(private val params: MutableMap<String, Any?>) {
    suspend operator fun invoke() = ApiClient.apiService.getTeacherAuditLists(params )
}
