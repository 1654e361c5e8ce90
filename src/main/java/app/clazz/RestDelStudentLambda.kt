/*
 * Wraps the student rest delete request as a suspend callable; invoke passes params to
 * deleteStudyRest and returns its result.
 */
package app.clazz

import app.network.ApiClient
import app.network.ApiResult

/**
 * 删除学生休假的挂起 Lambda。
 */
class RestDelStudentLambda(private val params: MutableMap<String, Any?>) {
    /**
     * 调用 `ApiService.deleteStudyRest` 的 Lambda
     */
    suspend operator fun invoke(): ApiResult<Any> {
        return ApiClient.apiService.deleteStudyRest(params)
    }
}
