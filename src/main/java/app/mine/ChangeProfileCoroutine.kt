/*
 * Passes the caller's parameter map straight to apiService.updateUserProfile and returns its
 * ApiResult unchanged.
 */
package app.mine

import app.network.ApiClient
import app.network.ApiResult

suspend fun changeProfileCoroutine(params: MutableMap<String, Any?>): ApiResult<Any> {
    return ApiClient.apiService.updateUserProfile(params)
}
