/*
 * Passes the caller's parameter map straight to apiService.submitUserFeedback and returns its
 * ApiResult unchanged.
 */
package app.mine

import app.network.ApiClient
import app.network.ApiResult

suspend fun feedbackCoroutine(params: MutableMap<String, Any?>): ApiResult<Any> {
    return ApiClient.apiService.submitUserFeedback(params)
}
