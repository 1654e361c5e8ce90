/*
 * Suspends on apiService.getContentQq with the caller's parameter map, returning its ApiResult of
 * ContactInfo unchanged.
 */
package app.mine

import app.network.ApiResult
import app.model.ContactInfo
import app.network.ApiClient

suspend fun qqGroupCoroutine(params: MutableMap<String, Any?>): ApiResult<ContactInfo> {
    return ApiClient.apiService.getContentQq(params)
}
