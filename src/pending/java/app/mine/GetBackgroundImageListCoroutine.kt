package app.mine

import app.base.ApiResult
import app.model.CoverImage
import app.network.ApiClient

/**
 * Result is a single CoverImage, not a list, despite the name.
 */
suspend fun getBackgroundImageListCoroutine(params: Map<String, Any>): ApiResult<CoverImage> {
    return ApiClient.apiService.getUserBackImage(params)
}
