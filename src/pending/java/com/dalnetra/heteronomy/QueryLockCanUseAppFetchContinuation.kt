package com.dalnetra.heteronomy

import base.BaseResult
import app.model.AppItem
import app.tools.AppListManager

/**
 * Passes a null key; each invocation runs a fresh query.
 */
fun queryLockCanUseAppFetchContinuation(): suspend () -> BaseResult<List<AppItem>>
{
   return { AppListManager.queryAllAppByKey(null) }
}
