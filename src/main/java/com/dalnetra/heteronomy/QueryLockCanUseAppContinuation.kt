/*
 * Defers the getUserWhite request for a list of AppItem2 until the returned lambda is invoked.
 */
package com.dalnetra.heteronomy

import app.model.AppItem2
import app.network.ApiClient
import app.network.ApiResult

fun queryLockCanUseAppContinuation(params: MutableMap<String, Any?>): suspend () -> ApiResult<List<AppItem2>>
{
   return { ApiClient.apiService.getUserWhite(params) }
}
