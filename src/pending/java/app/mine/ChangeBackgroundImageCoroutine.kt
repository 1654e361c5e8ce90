package app.mine

import app.base.ApiResult
import app.network.ApiClient

/**
 * Sends params unchanged to updateUserBack; the payload is untyped Any.
 */
suspend fun changeBackgroundImageCoroutine(params: Map<String, Any>): ApiResult<Any> {
    return ApiClient.apiService.updateUserBack(params)
}
