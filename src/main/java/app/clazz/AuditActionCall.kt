/*
 * Sends the stored params to apiService.auditTeacherAction and returns its result.
 */
package app.clazz

import app.network.ApiClient

class AuditActionCall(private val params: MutableMap<String, Any?>) {
    suspend operator fun invoke() = ApiClient.apiService.auditTeacherAction(params )
}
