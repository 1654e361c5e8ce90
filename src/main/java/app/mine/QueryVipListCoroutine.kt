/*
 * Fetches a ProductItem list from the getUserVip endpoint, passing the caller's parameter map
 * through unchanged.
 */
package app.mine

import app.model.ProductItem
import app.network.ApiClient
import app.network.ApiResult

object QueryVipListCoroutine {

    suspend operator fun invoke(params: MutableMap<String, Any?>): ApiResult<List<ProductItem>> {
        return ApiClient.apiService.getUserVip(params)
    }
}
