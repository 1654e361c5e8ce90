package app.mine

import app.base.ApiResult
import app.network.ApiClient

/**
 * Delegates to changeMobile with params unchanged; no local validation happens.
 */
suspend fun changeBindPhoneCoroutine(params: Map<String, Any>): ApiResult<Any> {
    return ApiClient.apiService.changeMobile(params)
}
