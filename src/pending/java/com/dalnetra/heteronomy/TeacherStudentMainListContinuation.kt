package com.dalnetra.heteronomy

import base.BaseResult
import app.model.PageResult
import app.model.StudentInfo
import app.network.ApiClient

/**
 * Paging values travel in params; the request waits for invocation.
 */
fun teacherStudentMainListContinuation(params: Map<String, Any>): suspend () -> BaseResult<PageResult<StudentInfo>>
{
   return { ApiClient.apiService.getTeacherStudents(params) }
}
