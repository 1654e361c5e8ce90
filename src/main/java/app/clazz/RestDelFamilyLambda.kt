/*
 * Wraps the family rest delete request as a suspend callable; invoke passes params to
 * deleteFamilyRest and returns its result.
 */
package app.clazz

import app.network.ApiClient
import app.network.ApiResult

/**
 * 删除家长休假的挂起 Lambda。
 */
class RestDelFamilyLambda(private val params: MutableMap<String, Any?>) {
    /**
     * 调用 `ApiService.deleteFamilyRest` 的 Lambda
     */
    suspend operator fun invoke(): ApiResult<Any> {
        return ApiClient.apiService.deleteFamilyRest(params)
    }
}
