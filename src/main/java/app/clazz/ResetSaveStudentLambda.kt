/*
 * Wraps the student rest save request so callers can run it as a suspend function; invoke passes
 * params to saveStudyRest.
 */
package app.clazz

import app.network.ApiClient
import app.network.ApiResult

/**
 * 保存学生休假的挂起 Lambda。
 */
class ResetSaveStudentLambda(private val params: MutableMap<String, Any?>) {
    /**
     * 调用 `ApiService.saveStudyRest` 的 Lambda
     */
    suspend operator fun invoke(): ApiResult<Any> {
        return ApiClient.apiService.saveStudyRest(params)
    }
}
