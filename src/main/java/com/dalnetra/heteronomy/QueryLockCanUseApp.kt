package com.dalnetra.heteronomy

import app.model.AppItem2
import app.network.ApiClient
import app.network.ApiResult

/**
 * Forwards params to getUserWhite; the result is a list of AppItem2.
 */
suspend fun queryLockCanUseApp(params: MutableMap<String, Any?>): ApiResult<List<AppItem2>> = ApiClient.apiService.getUserWhite(params)
