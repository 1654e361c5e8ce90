package com.dalnetra.heteronomy

import app.model.StudentDetail
import app.network.ApiClient
import response.ApiResult

/**
 * Forwards params to getFamilyStudents; the result is a list of StudentDetail.
 */
suspend fun familyStudentList(params: Map<String, Any?>): ApiResult<List<StudentDetail>> =
    ApiClient.getApiService().getFamilyStudents(params)
