/*
 * Calls getUserBackImage with a new empty LinkedHashMap as params, returning a CoverImage result.
 */
package com.dalnetra.heteronomy

import app.model.CoverImage
import app.network.ApiClient
import app.network.ApiResult

suspend fun queryLockCanUseAppTen(): ApiResult<CoverImage> = ApiClient.apiService.getUserBackImage(linkedMapOf())
