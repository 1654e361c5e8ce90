/*
 * Defers the getFamilyWhite request with params until the returned suspend lambda runs; each run
 * calls it again.
 */
package com.dalnetra.heteronomy

import app.model.StudentList
import app.network.ApiClient
import app.network.ApiResult

fun getStudentWhiteAppListParentContinuation(params: MutableMap<String, Any?>): suspend () -> ApiResult<StudentList>
{
   // params is captured by reference, so edits made before invocation are in the map passed on.
   return { ApiClient.apiService.getFamilyWhite(params) }
}
