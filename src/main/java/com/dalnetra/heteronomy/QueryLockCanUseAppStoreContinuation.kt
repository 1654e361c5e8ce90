package com.dalnetra.heteronomy

import app.model.AppItem

/**
 * Each invocation keeps the given list as the app list of App.AppConfig.
 */
fun queryLockCanUseAppStoreContinuation(): suspend (List<AppItem>) -> Unit = { item ->
	App.AppConfig.setAppList(item)
}
