/*
 * Forwards the caller's params unchanged to changeUserState and returns its ApiResult.
 */
package com.dalnetra.heteronomy

import app.network.ApiClient
import app.network.ApiResult

suspend fun checkDistributorTransfer(params: MutableMap<String, Any?>): ApiResult<Any> = ApiClient.apiService.changeUserState(params)
