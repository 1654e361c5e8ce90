package app.mine

import app.base.ApiResult
import app.network.ApiClient

/**
 * Forwards params unchanged to submitUserFeedback and returns its result as is.
 */
suspend fun feedbackCoroutine(params: Map<String, Any>): ApiResult<Any> {
    return ApiClient.apiService.submitUserFeedback(params)
}
