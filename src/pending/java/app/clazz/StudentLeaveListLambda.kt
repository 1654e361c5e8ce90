package app.clazz

import app.model.DateRange
import app.model.PageResult
import app.network.ApiClient
import app.result.ApiResult

/**
 * 学生请假列表（StudentLeaveList）的挂起 Lambda。
 */
class StudentLeaveListLambda(private val params: Map<String, Any?>) {
    /**
     * 调用 `ApiService.getTeacherLeave` 的 Lambda
     */
    suspend operator fun invoke(): ApiResult<PageResult<DateRange>> {
        // Despite the class name, this fetches through getTeacherLeave; params may hold null
        // values, passed on unfiltered.
        return ApiClient.getApiService().getTeacherLeave(params)
    }
}
