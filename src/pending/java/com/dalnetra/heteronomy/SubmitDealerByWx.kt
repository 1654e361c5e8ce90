package com.dalnetra.heteronomy

import app.model.OrderInfo
import app.network.ApiClient
import response.ApiResult

/**
 * Forwards params unchanged to submitDealerOrderPayment and returns its OrderInfo result.
 */
suspend fun submitDealerByWx(params: Map<String, Any?>): ApiResult<OrderInfo> = ApiClient.getApiService().submitDealerOrderPayment(params)
