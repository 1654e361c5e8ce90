package app.mine

import app.base.ApiResult
import app.network.ApiClient

/**
 * Sends params unchanged to updateUserProfile; the reply is untyped Any.
 */
suspend fun changeProfileCoroutine(params: Map<String, Any>): ApiResult<Any> {
    return ApiClient.apiService.updateUserProfile(params)
}
