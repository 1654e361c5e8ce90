/*
 * Passes the caller's parameter map straight to apiService.bindWx and returns its ApiResult
 * unchanged.
 */
package app.mine

import app.network.ApiClient
import app.network.ApiResult

suspend fun bindWeChatCoroutine(params: MutableMap<String, Any?>): ApiResult<Any> {
    return ApiClient.apiService.bindWx(params)
}
