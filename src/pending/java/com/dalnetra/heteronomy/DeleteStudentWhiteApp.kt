package com.dalnetra.heteronomy

import app.network.ApiClient
import response.ApiResult

/**
 * The caller supplies the role flag, unlike checkStudentWhiteApp, which queries RoleChecker
 * itself.
 */
suspend fun deleteStudentWhiteApp(isTeacher: Boolean, params: Map<String, Any?>): ApiResult<Any> =
    if (isTeacher) ApiClient.getApiService().deleteTeacherWhite(params) else ApiClient.getApiService().deleteFamilyWhite(params)
