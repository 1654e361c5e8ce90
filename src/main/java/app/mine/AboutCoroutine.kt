/*
 * Forwards the caller's parameter map unchanged to the about-content endpoint and returns its
 * UserPhone result.
 */
package app.mine

import app.model.UserPhone
import app.network.ApiClient
import app.network.ApiResult

object AboutCoroutine {

    suspend operator fun invoke(params: MutableMap<String, Any?>): ApiResult<UserPhone> {
        return ApiClient.apiService.getContentAbout(params)
    }
}
