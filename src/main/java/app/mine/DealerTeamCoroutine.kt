/*
 * Requests one page of dealer-team members as UserBrief entries, passing the caller's parameter
 * map through unchanged.
 */
package app.mine

import app.model.PageResult
import app.model.UserBrief
import app.network.ApiClient
import app.network.ApiResult

object DealerTeamCoroutine {

    suspend operator fun invoke(params: MutableMap<String, Any?>): ApiResult<PageResult<UserBrief>> {
        return ApiClient.apiService.getDealerTeam(params)
    }
}
