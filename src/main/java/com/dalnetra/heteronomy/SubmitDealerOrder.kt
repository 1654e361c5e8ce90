/*
 * Forwards params to bindDealer and returns its untyped ApiResult.
 */
package com.dalnetra.heteronomy

import app.network.ApiClient
import app.network.ApiResult

suspend fun submitDealerOrder(params: MutableMap<String, Any?>): ApiResult<Any> = ApiClient.apiService.bindDealer(params)
