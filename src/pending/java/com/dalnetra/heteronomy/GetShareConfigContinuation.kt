package com.dalnetra.heteronomy

import base.BaseResult
import app.model.ShareInfo
import app.network.ApiClient

/**
 * The share content request is sent only when the lambda is invoked.
 */
fun getShareConfigContinuation(params: Map<String, Any>): suspend () -> BaseResult<ShareInfo>
{
   return { ApiClient.apiService.shareContent(params) }
}
