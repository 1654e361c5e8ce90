package com.dalnetra.heteronomy

import model.StudentItem
import app.network.ApiClient
import response.ApiResult

/**
 * Forwards params to getUserWhite; the result is a list of StudentItem.
 */
suspend fun queryLockCanUseApp(params: Map<String, Any?>): ApiResult<List<StudentItem>> = ApiClient.getApiService().getUserWhite(params)
