/*
 * Submits params through submitVipOrder, whose ApiResult carries an OrderStatus rather than an
 * OrderInfo.
 */
package com.dalnetra.heteronomy

import app.model.OrderStatus
import app.network.ApiClient
import app.network.ApiResult

suspend fun submitStudentVipForAlipay(params: MutableMap<String, Any?>): ApiResult<OrderStatus> = ApiClient.apiService.submitVipOrder(params)
