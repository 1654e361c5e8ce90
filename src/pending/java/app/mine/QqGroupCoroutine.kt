package app.mine

import app.base.ApiResult
import app.model.ContactInfo
import app.network.ApiClient

/**
 * Reads a ContactInfo through getContentQq; params pass through unchanged.
 */
suspend fun qqGroupCoroutine(params: Map<String, Any>): ApiResult<ContactInfo> {
    return ApiClient.apiService.getContentQq(params)
}
