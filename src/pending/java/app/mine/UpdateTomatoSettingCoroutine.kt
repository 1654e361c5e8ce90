package app.mine

import app.base.ApiResult
import app.network.ApiClient

/**
 * Writes settings through updateUserSetting; the reply is untyped Any.
 */
suspend fun updateTomatoSettingCoroutine(params: Map<String, Any>): ApiResult<Any> {
    return ApiClient.apiService.updateUserSetting(params)
}
