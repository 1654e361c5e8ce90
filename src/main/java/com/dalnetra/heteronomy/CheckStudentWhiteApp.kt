/*
 * Routes params to auditTeacherWhite when RoleChecker.isTeacher() holds at call time, otherwise to
 * auditFamilyWhite.
 */
package com.dalnetra.heteronomy

import app.network.ApiClient
import app.network.ApiResult
import app.tools.RoleChecker

suspend fun checkStudentWhiteApp(params: MutableMap<String, Any?>): ApiResult<Any> =
    if (RoleChecker.isTeacher()) ApiClient.apiService.auditTeacherWhite(params) else ApiClient.apiService.auditFamilyWhite(params)
