/*
 * Defers an AppListManager query with a null key until the returned suspend lambda runs.
 */
package com.dalnetra.heteronomy

import app.network.ApiResult
import app.model.AppItem
import app.tools.AppListManager

fun queryLockCanUseAppFetchContinuation(): suspend () -> ApiResult<List<AppItem>>
{
   return { AppListManager.queryAllAppByKey(null) }
}
