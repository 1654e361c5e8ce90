/*
 * Fetches a page of StudentProfile entries from listTeachers using params, exposed as a suspend
 * invoke so callers can run it like a lambda.
 */
package app.clazz

import app.model.PageResult
import app.model.StudentProfile
import app.network.ApiClient
import app.network.ApiResult

/**
 * 教师列表（TeacherList）的挂起 Lambda。
 */
class TeacherListLambda(private val params: MutableMap<String, Any?>) {
    /**
     * 调用 `ApiService.listTeachers` 的 Lambda
     */
    suspend operator fun invoke(): ApiResult<PageResult<StudentProfile>> {
        return ApiClient.apiService.listTeachers(params)
    }
}
