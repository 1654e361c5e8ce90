/*
 * Passes the caller's parameter map straight to apiService.updateUserSetting and returns its
 * ApiResult unchanged.
 */
package app.mine

import app.network.ApiClient
import app.network.ApiResult

suspend fun updateTomatoSettingCoroutine(params: MutableMap<String, Any?>): ApiResult<Any> {
    return ApiClient.apiService.updateUserSetting(params)
}
