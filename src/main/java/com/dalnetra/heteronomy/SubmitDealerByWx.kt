/*
 * Sends params to submitDealerOrderPayment; the returned ApiResult holds an OrderInfo.
 */
package com.dalnetra.heteronomy

import app.model.OrderInfo
import app.network.ApiClient
import app.network.ApiResult

suspend fun submitDealerByWx(params: MutableMap<String, Any?>): ApiResult<OrderInfo> = ApiClient.apiService.submitDealerOrderPayment(params)
