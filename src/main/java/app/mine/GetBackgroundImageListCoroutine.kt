/*
 * Suspends on apiService.getUserBackImage with the caller's parameter map and returns its
 * ApiResult of CoverImage unchanged.
 */
package app.mine

import app.network.ApiResult
import app.model.CoverImage
import app.network.ApiClient

suspend fun getBackgroundImageListCoroutine(params: MutableMap<String, Any?>): ApiResult<CoverImage> {
    return ApiClient.apiService.getUserBackImage(params)
}
