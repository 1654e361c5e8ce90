package com.dalnetra.heteronomy

import app.network.ApiClient
import response.ApiResult

/**
 * Despite the name, this forwards params to the bindDealer endpoint.
 */
suspend fun submitDealerOrder(params: Map<String, Any?>): ApiResult<Any> = ApiClient.getApiService().bindDealer(params)
