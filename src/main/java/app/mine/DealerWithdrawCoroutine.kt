/*
 * Forwards the parameter map unchanged to the withdrawUser endpoint and returns its result.
 */
package app.mine

import app.network.ApiClient
import app.network.ApiResult

object DealerWithdrawCoroutine {

    suspend operator fun invoke(params: MutableMap<String, Any?>): ApiResult<Any> {
        return ApiClient.apiService.withdrawUser(params)
    }
}
