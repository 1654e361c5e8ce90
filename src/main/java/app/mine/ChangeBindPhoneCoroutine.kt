/*
 * Passes the caller's parameter map straight to apiService.changeMobile and returns its ApiResult
 * unchanged.
 */
package app.mine

import app.network.ApiClient
import app.network.ApiResult

suspend fun changeBindPhoneCoroutine(params: MutableMap<String, Any?>): ApiResult<Any> {
    return ApiClient.apiService.changeMobile(params)
}
