/*
 * Forwards the parameter map unchanged to the deleteUserWhite endpoint and returns its untyped
 * result.
 */
package app.mine

import app.network.ApiClient
import app.network.ApiResult

object DeleteWhiteAppCoroutine {

    suspend operator fun invoke(params: MutableMap<String, Any?>): ApiResult<Any> {
        return ApiClient.apiService.deleteUserWhite(params)
    }
}
