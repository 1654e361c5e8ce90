package app.mine

import app.base.ApiResult
import app.network.ApiClient

/**
 * Calls getDealerVip despite the "give" name; params pass through unchanged.
 */
suspend fun giveVipCoroutine(params: Map<String, Any>): ApiResult<Any> {
    return ApiClient.apiService.getDealerVip(params)
}
