/*
 * Deletes through deleteTeacherWhite or deleteFamilyWhite, chosen by the caller's isTeacher flag
 * rather than by RoleChecker.
 */
package com.dalnetra.heteronomy

import app.network.ApiClient
import app.network.ApiResult

suspend fun deleteStudentWhiteApp(isTeacher: Boolean, params: MutableMap<String, Any?>): ApiResult<Any> =
    if (isTeacher) ApiClient.apiService.deleteTeacherWhite(params) else ApiClient.apiService.deleteFamilyWhite(params)
