/*
 * Forwards the caller's parameter map to apiService.getUserMessages and returns its ApiResult
 * wrapping a PageResult of RemarkRecord unchanged.
 */
package app.mine

import app.network.ApiResult
import app.model.PageResult
import app.model.RemarkRecord
import app.network.ApiClient

suspend fun myMessageCoroutine(params: MutableMap<String, Any?>): ApiResult<PageResult<RemarkRecord>> {
    return ApiClient.apiService.getUserMessages(params)
}
