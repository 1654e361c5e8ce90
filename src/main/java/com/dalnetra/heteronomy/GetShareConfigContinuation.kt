/*
 * Builds a deferred share-content request; nothing is called until the returned suspend lambda is
 * invoked.
 */
package com.dalnetra.heteronomy

import app.model.ShareInfo
import app.network.ApiClient
import app.network.ApiResult

fun getShareConfigContinuation(params: MutableMap<String, Any?>): suspend () -> ApiResult<ShareInfo>
{
   return { ApiClient.apiService.shareContent(params) }
}
