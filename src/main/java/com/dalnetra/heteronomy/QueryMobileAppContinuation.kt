/*
 * Defers an AppListManager query for the given key until the returned suspend lambda runs.
 */
package com.dalnetra.heteronomy

import app.network.ApiResult
import app.model.AppItem
import app.tools.AppListManager

fun queryMobileAppContinuation(key: String): suspend () -> ApiResult<List<AppItem>>
{
   return { AppListManager.queryAllAppByKey(key) }
}
