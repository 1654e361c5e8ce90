/*
 * Forwards the parameter map to the service's logout call, not logoff, and returns its result.
 */
package app.mine

import app.network.ApiClient
import app.network.ApiResult

object StudentExitApplyCoroutine {

    suspend operator fun invoke(params: MutableMap<String, Any?>): ApiResult<Any> {
        return ApiClient.apiService.logout(params)
    }
}
