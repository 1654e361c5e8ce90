/*
 * Wraps the teacher rest save request as a suspend callable that passes flag and params to
 * saveTeacherRest and returns its ApiResult.
 */
package app.clazz

import app.network.ApiClient
import app.network.ApiResult

/**
 * 保存教师休假的挂起 Lambda。
 */
class ResetSaveTeacherLambda(private val flag: String, private val params: MutableMap<String, Any?>) {
    /**
     * 调用 `ApiService.saveTeacherRest` 的 Lambda
     */
    suspend operator fun invoke(): ApiResult<Any> {
        return ApiClient.apiService.saveTeacherRest(flag, params)
    }
}
