package com.dalnetra.heteronomy

import app.model.AppItem

/**
 * Each invocation saves the given list through App.saveLockApps.
 */
fun queryLockCanUseAppStoreContinuation(): suspend (List<AppItem>) -> Unit = { item ->
	App.saveLockApps(item)
}
