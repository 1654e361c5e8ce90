package com.dalnetra.heteronomy

import app.model.OrderStatus
import app.network.ApiClient
import response.ApiResult

/**
 * Forwards params to submitVipOrder; the result is typed as OrderStatus.
 */
suspend fun submitStudentVipForAlipay(params: Map<String, Any?>): ApiResult<OrderStatus> = ApiClient.getApiService().submitVipOrder(params)
