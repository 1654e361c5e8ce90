package com.dalnetra.heteronomy

import app.model.OrderInfo
import app.network.ApiClient
import response.ApiResult

/**
 * Forwards params to submitVipOrderPayment; the result is typed as OrderInfo.
 */
suspend fun submitStudentVipForWx(params: Map<String, Any?>): ApiResult<OrderInfo> =
    ApiClient.getApiService().submitVipOrderPayment(params)
