package com.dalnetra.heteronomy

import app.model.MessageInfo
import app.network.ApiClient
import response.ApiResult

/**
 * Passes params through unchanged; the result is typed as MessageInfo.
 */
suspend fun queryDistributorTransfer(params: Map<String, Any?>): ApiResult<MessageInfo> = ApiClient.getApiService().getUserChangeSearch(params)
