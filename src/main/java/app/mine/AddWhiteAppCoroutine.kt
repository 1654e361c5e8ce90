/*
 * Turns each selected app into an AppItem2 row. Each row gets an icon URL from the per-package
 * cache, or from a fresh upload when nothing is cached. All rows are then posted with the given
 * type to the create-white endpoint.
 */
package app.mine

import app.model.AppItem
import app.model.AppItem2
import app.network.ApiClient
import app.network.ApiResult
import app.tools.SessionManager
import app.ui2.toMultipartPart
import app.ui2.FileHelper

object AddWhiteAppCoroutine {

    suspend operator fun invoke(
        selectedApps: List<AppItem>,
        root: ArrayList<AppItem2>,
        params: MutableMap<String, Any?>,
        type: String
    ): ApiResult<Any> {
        for (it in selectedApps) {
            val app = AppItem2()
            app.name = it.name
            app.package_name = it.packageName

            // 检查图标缓存
            val cachedIcon = SessionManager.getPathForPackage(it.packageName)
            if (!cachedIcon.isNullOrBlank()) {
                // 使用已缓存的图标URL
                app.image = cachedIcon
            } else {
                // 没有缓存，需要上传
                val img = FileHelper.createIconFile(it.icon, it.packageName)
                if (img != null) {
                    val part = img.toMultipartPart("file")
                    val result = ApiClient.apiService.uploadFile(part)
                    val url = result.data.url
                    // A null or blank URL leaves image unset and caches nothing, so a later call
                    // uploads this icon again.
                    if (!url.isNullOrBlank()) {
                        // 保存到缓存
                        SessionManager.savePackagePath(it.packageName, url)
                        app.image = url
                    }
                }
            }

            // Each app is added even without an image; root keeps any entries it already held, and
            // those are sent too.
            root.add(app)
        }

        // The caller's map is changed in place, gaining the row and type keys.
        params["row"] = root
        params["type"] = type
        return ApiClient.apiService.createUserWhite(params)
    }
}
