package com.dalnetra.heteronomy

import base.BaseResult
import model.StudentItem
import app.network.ApiClient

/**
 * Returns a deferred request; nothing is sent until the lambda is invoked.
 */
fun queryLockCanUseAppContinuation(params: Map<String, Any>): suspend () -> BaseResult<List<StudentItem>>
{
   return { ApiClient.apiService.getUserWhite(params) }
}
