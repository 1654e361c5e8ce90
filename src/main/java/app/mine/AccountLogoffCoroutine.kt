/*
 * Sends the given parameter map unchanged to the logoff endpoint and returns its untyped result.
 */
package app.mine

import app.network.ApiClient
import app.network.ApiResult

object AccountLogoffCoroutine {

    suspend operator fun invoke(params: MutableMap<String, Any?>): ApiResult<Any> {
        return ApiClient.apiService.logoff(params)
    }
}
