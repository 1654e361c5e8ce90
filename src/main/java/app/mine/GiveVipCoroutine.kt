/*
 * Passes the caller's parameter map straight to apiService.getDealerVip and returns its ApiResult
 * unchanged.
 */
package app.mine

import app.network.ApiClient
import app.network.ApiResult

suspend fun giveVipCoroutine(params: MutableMap<String, Any?>): ApiResult<Any> {
    return ApiClient.apiService.getDealerVip(params)
}
