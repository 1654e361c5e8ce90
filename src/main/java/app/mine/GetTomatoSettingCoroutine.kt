/*
 * Suspends on apiService.getUserSetting with the caller's parameter map and returns its ApiResult
 * of TimerSettings unchanged.
 */
package app.mine

import app.network.ApiResult
import app.model.TimerSettings
import app.network.ApiClient

suspend fun getTomatoSettingCoroutine(params: MutableMap<String, Any?>): ApiResult<TimerSettings> {
    return ApiClient.apiService.getUserSetting(params)
}
