/*
 * Sends the stored params to apiService.editTeacherTitle and returns its result.
 */
package app.clazz

import app.network.ApiClient

class EditTeacherCall(private val params: MutableMap<String, Any?>) {
    suspend operator fun invoke() = ApiClient.apiService.editTeacherTitle(params )
}
