/*
 * Sends the stored params to apiService.getTeacher and returns its result.
 */
package app.clazz

import app.network.ApiClient

class ClassIndexCall(private val params: MutableMap<String, Any?>) {
    suspend operator fun invoke() = ApiClient.apiService.getTeacher(params )
}
