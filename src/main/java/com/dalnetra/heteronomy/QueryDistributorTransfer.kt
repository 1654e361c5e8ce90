/*
 * Forwards params unchanged to getUserChangeSearch; the returned ApiResult carries a MessageInfo.
 */
package com.dalnetra.heteronomy

import app.model.MessageInfo
import app.network.ApiClient
import app.network.ApiResult

suspend fun queryDistributorTransfer(params: MutableMap<String, Any?>): ApiResult<MessageInfo> = ApiClient.apiService.getUserChangeSearch(params)
