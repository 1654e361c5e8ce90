/*
 * Defers the getTeacherWhite call until the lambda runs; params is captured by reference, not
 * copied.
 */
package com.dalnetra.heteronomy

import app.model.StudentList
import app.network.ApiClient
import app.network.ApiResult

fun getStudentWhiteAppListTeacherContinuation(params: MutableMap<String, Any?>): suspend () -> ApiResult<StudentList>
{
   return { ApiClient.apiService.getTeacherWhite(params) }
}
