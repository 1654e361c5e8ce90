/*
 * Passes params to getFamilyStudents and returns the resulting ApiResult holding a StudentDetail
 * list.
 */
package com.dalnetra.heteronomy

import app.model.StudentDetail
import app.network.ApiClient
import app.network.ApiResult

suspend fun familyStudentList(params: MutableMap<String, Any?>): ApiResult<List<StudentDetail>> =
    ApiClient.apiService.getFamilyStudents(params)
