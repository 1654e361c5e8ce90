package app.tools

import android.content.Intent
import android.content.pm.ApplicationInfo
import app.model.AppItem
import app.network.ApiResult
import app.network.ResultCode
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The apps on this device that show in the launcher. */
object AppListManager {

    /**
     * Every launcher app, or those whose name contains [key] when it is not blank. It is read on
     * the device, so the answer is always SUCCESS.
     */
    suspend fun queryAllAppByKey(key: String? = null): ApiResult<List<AppItem>> = withContext(Dispatchers.IO) {
        val pm = Utils.getApp().packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // An app with several launcher activities appears once, with its first activity's label
        // and icon. The key match is case-sensitive.
        val apps = pm.queryIntentActivities(launcher, 0)
            .distinctBy { it.activityInfo.packageName }
            .map { info ->
                val appInfo = info.activityInfo.applicationInfo
                // The last value is true for apps that have FLAG_SYSTEM, which includes
                // pre-installed apps.
                AppItem(
                    appInfo.packageName,
                    info.loadLabel(pm).toString(),
                    info.loadIcon(pm),
                    appInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
                )
            }
            .filter { key.isNullOrBlank() || it.name.contains(key) }
        ApiResult(ResultCode.SUCCESS.code, "", apps)
    }
}
