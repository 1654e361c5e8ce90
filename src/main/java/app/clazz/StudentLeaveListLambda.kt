/*
 * Fetches a page of DateRange entries through getTeacherLeave with the given params, wrapped so
 * callers can invoke it as a suspend function.
 */
package app.clazz

import app.model.DateRange
import app.model.PageResult
import app.network.ApiClient
import app.network.ApiResult

/**
 * 学生请假列表（StudentLeaveList）的挂起 Lambda。
 */
class StudentLeaveListLambda(private val params: MutableMap<String, Any?>) {
    /**
     * 调用 `ApiService.getTeacherLeave` 的 Lambda
     */
    suspend operator fun invoke(): ApiResult<PageResult<DateRange>> {
        return ApiClient.apiService.getTeacherLeave(params)
    }
}
