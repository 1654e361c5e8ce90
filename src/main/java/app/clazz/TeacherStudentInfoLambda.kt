/*
 * Requests a StudentSummary from getTeacherStudentInfo with the given params; invoke suspends
 * until the ApiResult arrives and returns it as is.
 */
package app.clazz

import app.model.StudentSummary
import app.network.ApiClient
import app.network.ApiResult

/**
 * 教师学生信息（TeacherStudentInfo）的挂起 Lambda。
 */
class TeacherStudentInfoLambda(private val params: MutableMap<String, Any?>) {

    /**
     * 调用 `ApiService.getTeacherStudentInfo` 的 Lambda
     */
    suspend operator fun invoke(): ApiResult<StudentSummary> {
        return ApiClient.apiService.getTeacherStudentInfo(params)
    }
}
