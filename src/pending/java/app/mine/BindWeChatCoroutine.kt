package app.mine

import app.base.ApiResult
import app.network.ApiClient

/**
 * Passes params straight to bindWx; no check or copy is made here.
 */
suspend fun bindWeChatCoroutine(params: Map<String, Any>): ApiResult<Any> {
    return ApiClient.apiService.bindWx(params)
}
