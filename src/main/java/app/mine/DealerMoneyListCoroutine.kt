/*
 * Forwards the caller's parameter map to apiService.getUserMoneyList and returns its ApiResult
 * wrapping a PageResult of BillRecord unchanged.
 */
package app.mine

import app.network.ApiResult
import app.model.BillRecord
import app.model.PageResult
import app.network.ApiClient

suspend fun dealerMoneyListCoroutine(params: MutableMap<String, Any?>): ApiResult<PageResult<BillRecord>> {
    return ApiClient.apiService.getUserMoneyList(params)
}
