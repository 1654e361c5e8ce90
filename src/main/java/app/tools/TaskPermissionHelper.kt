/*
 * Reads details of installed apps from PackageManager and checks whether this app may read usage
 * statistics. None of its methods throw: a blank or null package, or a failed lookup, gives null,
 * an empty string or false. hasUsageAccess forwards to the permission check.
 */
package app.tools

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import app.log.Logger

object TaskPermissionHelper {

    fun getAppIcon(context: Context, pkg: String?): Drawable? {
        if (pkg == null || pkg.isBlank()) return null
        val pm = context.packageManager
        var icon: Drawable? = null
        try {
            // An unknown package raises an exception here, and the method then returns null.
            icon = pm.getApplicationIcon(pkg)
        } catch (e: Exception) {
        }
        return icon
    }

    fun getAppName(context: Context, pkg: String?): String {
        if (pkg == null || pkg.isBlank()) return "";

        val pm = context.packageManager
        var name = ""
        try {
            val info = pm.getApplicationInfo(pkg, PackageManager.GET_META_DATA);
            name = pm.getApplicationLabel(info).toString();
        } catch (e: Exception) {
            // On failure the method logs the message and returns an empty name.
            Logger.log("getAppName  " + e.message);
        }

        return name;

    }

    fun hasUsageAccess(context: Context): Boolean = hasUsageStatsPermission(context)

    fun hasUsageStatsPermission(context: Context): Boolean {
        var ret = false
        try {

            val pm = context.packageManager
            val applicationInfo = pm.getApplicationInfo(context.packageName, 0)
            val appOpsManager =
                context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // Only the mode 0, which is AppOpsManager.MODE_ALLOWED, counts as granted. Any other
            // mode, or any exception, gives false.
            ret = appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                applicationInfo.uid, applicationInfo.packageName
            ) == 0

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ret
    }

}
