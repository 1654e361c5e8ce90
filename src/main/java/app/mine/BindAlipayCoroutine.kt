/*
 * Forwards the parameter map as-is to the bindZfb endpoint and returns its result.
 */
package app.mine

import app.network.ApiClient
import app.network.ApiResult

object BindAlipayCoroutine {

    suspend operator fun invoke(params: MutableMap<String, Any?>): ApiResult<Any> {
        return ApiClient.apiService.bindZfb(params)
    }
}
