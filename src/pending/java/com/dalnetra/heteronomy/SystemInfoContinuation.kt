package com.dalnetra.heteronomy

import base.BaseResult
import app.model.ConfigInfo
import app.network.ApiClient

/**
 * Defers the system config request until the returned lambda runs.
 */
fun systemInfoContinuation(params: Map<String, Any>): suspend () -> BaseResult<ConfigInfo>
{
   return { ApiClient.apiService.getCommonSystem(params) }
}
