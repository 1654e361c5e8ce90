package app.mine

import app.base.ApiResult
import app.network.ApiClient

/**
 * Calls resetPassword, not a separate change endpoint, with params unchanged.
 */
suspend fun changePasswordCoroutine(params: Map<String, Any>): ApiResult<Any> {
    return ApiClient.apiService.resetPassword(params)
}
