/*
 * Passes the caller's parameter map straight to apiService.updateUserBack and returns its
 * ApiResult unchanged.
 */
package app.mine

import app.network.ApiClient
import app.network.ApiResult

suspend fun changeBackgroundImageCoroutine(params: MutableMap<String, Any?>): ApiResult<Any> {
    return ApiClient.apiService.updateUserBack(params)
}
