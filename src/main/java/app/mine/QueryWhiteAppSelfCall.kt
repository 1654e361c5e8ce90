/*
 * Queries white-list apps with fixed filters, status 1 and type "self", building a new map on each
 * call. As a CoroutineScope extension, it must be called with a scope receiver.
 */
package app.mine

import app.model.AppItem2
import app.network.ApiClient
import app.network.ApiResult
import kotlinx.coroutines.CoroutineScope

object QueryWhiteAppSelfCall {

    suspend fun CoroutineScope.invokeTyped(): ApiResult<List<AppItem2>> {
        val params = mutableMapOf<String, Any?>()
        params["status"] = 1
        params["type"] = "self"
        return ApiClient.apiService.getUserWhite(params)
    }
}
