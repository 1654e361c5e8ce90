package app.clazz

import app.network.ApiClient
import app.result.ApiResult

/**
 * 保存学生休假的挂起 Lambda。
 */
class ResetSaveStudentLambda(private val params: Map<String, Any?>) {
    /**
     * 调用 `ApiService.saveStudyRest` 的 Lambda
     */
    suspend operator fun invoke(): ApiResult<Any> {
        // Unlike the family and teacher saves, no flag is sent; params alone go through.
        return ApiClient.getApiService().saveStudyRest(params)
    }
}
