/*
 * Suspends on apiService.getUserMusicList with the caller's parameter map and returns its
 * ApiResult listing FileItem entries unchanged.
 */
package app.mine

import app.network.ApiResult
import app.model.FileItem
import app.network.ApiClient

suspend fun systemMusicListCoroutine(params: MutableMap<String, Any?>): ApiResult<List<FileItem>> {
    return ApiClient.apiService.getUserMusicList(params)
}
