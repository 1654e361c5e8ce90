/*
 * Passes the caller's parameter map straight to apiService.resetPassword and returns its ApiResult
 * unchanged.
 */
package app.mine

import app.network.ApiClient
import app.network.ApiResult

suspend fun changePasswordCoroutine(params: MutableMap<String, Any?>): ApiResult<Any> {
    return ApiClient.apiService.resetPassword(params)
}
