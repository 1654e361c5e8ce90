package com.dalnetra.heteronomy

import base.BaseResult
import app.model.StudentList
import app.network.ApiClient

/**
 * Parent-side whitelist request, sent only when the returned lambda runs.
 */
fun getStudentWhiteAppListParentContinuation(params: Map<String, Any>): suspend () -> BaseResult<StudentList>
{
   return { ApiClient.apiService.getFamilyWhite(params) }
}
