/*
 * Defers the paged getTeacherStudents request; params is captured by reference, so edits before
 * invocation are included.
 */
package com.dalnetra.heteronomy

import app.model.PageResult
import app.model.StudentInfo
import app.network.ApiClient
import app.network.ApiResult

fun teacherStudentMainListContinuation(params: MutableMap<String, Any?>): suspend () -> ApiResult<PageResult<StudentInfo>>
{
   return { ApiClient.apiService.getTeacherStudents(params) }
}
