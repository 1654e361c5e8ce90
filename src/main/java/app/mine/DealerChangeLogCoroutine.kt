/*
 * Suspends on apiService.getDealerChangeLog with the caller's parameter map and returns its
 * ApiResult of StateInfo unchanged.
 */
package app.mine

import app.network.ApiResult
import app.model.StateInfo
import app.network.ApiClient

suspend fun dealerChangeLogCoroutine(params: MutableMap<String, Any?>): ApiResult<StateInfo> {
    return ApiClient.apiService.getDealerChangeLog(params)
}
