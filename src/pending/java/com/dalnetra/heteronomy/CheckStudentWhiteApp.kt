package com.dalnetra.heteronomy

import app.network.ApiClient
import response.ApiResult
import app.tools.RoleChecker

/**
 * The role is read at call time: teachers hit auditTeacherWhite, everyone else auditFamilyWhite.
 */
suspend fun checkStudentWhiteApp(params: Map<String, Any?>): ApiResult<Any> =
    if (RoleChecker.isTeacher()) ApiClient.getApiService().auditTeacherWhite(params) else ApiClient.getApiService().auditFamilyWhite(params)
