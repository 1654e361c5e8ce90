/*
 * Wraps the family rest save request as a suspend callable; each invoke passes flag and params to
 * saveFamilyRest and returns its ApiResult.
 */
package app.clazz

import app.network.ApiClient
import app.network.ApiResult

/**
 * 保存家长休假的挂起 Lambda。
 */
class ResetSaveFamilyLambda(private val flag: String, private val params: MutableMap<String, Any?>) {
    /**
     * 调用 `ApiService.saveFamilyRest` 的 Lambda
     */
    suspend operator fun invoke(): ApiResult<Any> {
        return ApiClient.apiService.saveFamilyRest(flag, params)
    }
}
