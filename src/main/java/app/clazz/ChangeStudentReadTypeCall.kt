/*
 * Sends the stored params to apiService.changeTeacherType and returns its result.
 */
package app.clazz

import app.network.ApiClient

class ChangeStudentReadTypeCall(private val params: MutableMap<String, Any?>) {
    suspend operator fun invoke() = ApiClient.apiService.changeTeacherType(params )
}
