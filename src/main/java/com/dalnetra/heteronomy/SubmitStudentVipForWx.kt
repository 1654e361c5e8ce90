/*
 * Submits params through submitVipOrderPayment; the returned ApiResult carries an OrderInfo.
 */
package com.dalnetra.heteronomy

import app.model.OrderInfo
import app.network.ApiClient
import app.network.ApiResult

suspend fun submitStudentVipForWx(params: MutableMap<String, Any?>): ApiResult<OrderInfo> =
    ApiClient.apiService.submitVipOrderPayment(params)
