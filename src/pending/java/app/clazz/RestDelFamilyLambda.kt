package app.clazz

import app.network.ApiClient
import app.result.ApiResult

/**
 * 删除家长休假的挂起 Lambda。
 */
class RestDelFamilyLambda(private val params: Map<String, Any>) {
    /**
     * 调用 `ApiService.deleteFamilyRest` 的 Lambda
     */
    suspend operator fun invoke(): ApiResult<Any> {
        // Params pass straight to deleteFamilyRest; its ApiResult, success or error, is returned
        // unchanged.
        return ApiClient.getApiService().deleteFamilyRest(params)
    }
}
