package com.dalnetra.heteronomy

import base.BaseResult
import app.model.StudentList
import app.network.ApiClient

/**
 * Teacher-side whitelist request, deferred until the returned lambda runs.
 */
fun getStudentWhiteAppListTeacherContinuation(params: Map<String, Any>): suspend () -> BaseResult<StudentList>
{
   return { ApiClient.apiService.getTeacherWhite(params) }
}
