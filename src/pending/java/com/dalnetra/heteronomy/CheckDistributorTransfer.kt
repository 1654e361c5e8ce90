package com.dalnetra.heteronomy

import app.network.ApiClient
import response.ApiResult

/**
 * Result body is typed Any, so callers get no typed payload.
 */
suspend fun checkDistributorTransfer(params: Map<String, Any?>): ApiResult<Any> = ApiClient.getApiService().changeUserState(params)
