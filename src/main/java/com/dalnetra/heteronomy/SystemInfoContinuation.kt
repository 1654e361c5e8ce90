/*
 * Defers the getCommonSystem request, yielding a ConfigInfo result, until the returned suspend
 * lambda is invoked.
 */
package com.dalnetra.heteronomy

import app.model.ConfigInfo
import app.network.ApiClient
import app.network.ApiResult

fun systemInfoContinuation(params: MutableMap<String, Any?>): suspend () -> ApiResult<ConfigInfo>
{
   return { ApiClient.apiService.getCommonSystem(params) }
}
