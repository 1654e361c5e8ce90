/*
 * Permission result handler that runs the success action only when every requested permission is
 * granted. A temporary denial just forwards the denied list to deniedListener. A permanent denial
 * with showSettingsDialog false also forwards the list, then shows a notice dialog naming the
 * denied permissions by their Chinese labels from getPermissionNames. The dialog offers a jump to
 * the app's system settings page. A permanent denial with showSettingsDialog true does nothing
 * here.
 */
package app.ui2

import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import app.dialog.NoticeDialog2
import com.dalnetra.heteronomy.App
import com.blankj.utilcode.util.ActivityUtils
import com.hjq.permissions.OnPermissionCallback

class PermissionCallback(
    private val callback: () -> Unit,
    private val deniedListener: ((List<String>) -> Unit)?, // 拒绝回调
    private val showSettingsDialog: Boolean
) : OnPermissionCallback {
    override fun onGranted(
        permissions: MutableList<String>,
        isAllGranted: Boolean
    ) {
        // A partial grant runs nothing in this method.
        if (isAllGranted) {
            callback()
        }
    }

    override fun onDenied(
        permissions: List<String>,
        doNotAsk: Boolean
    ) {
        if (!doNotAsk) {
            deniedListener?.invoke(permissions)
        } else if (!showSettingsDialog) {
            deniedListener?.invoke(permissions)
            // Unknown permissions map to empty labels, so blanks are dropped before bracketing;
            // CAMERA plus an unknown permission gives "摄像头访问," and then "【摄像头访问】", while no known
            // names gives an empty string.
            var namets = getPermissionNames(permissions);
            val list = namets.split(",").filter {
                !it.isBlank()
            }
            namets = list.joinToString(",")
            namets = if (namets.isBlank()) "" else "【$namets】"
            // The dialog needs a FragmentManager, so it is skipped when the top activity is not a
            // FragmentActivity.
            val currentActivity = ActivityUtils.getTopActivity()
            (currentActivity as? FragmentActivity)?.let { activity ->
                NoticeDialog2().setTitle("提示")
                    .setContent("您拒绝了${namets}权限，将无法正常使用该功能，请在系统设置里授权。")
                    .setConfirm(null) {

                    // The flag is set before the settings screen is launched, so it is already
                    // recorded when the app is left.
                    App.AppConfig.setJumpingToSettings( true)
                    PermissionUtils.launchAppDetailsSettings()
                }.show(
                    activity.getSupportFragmentManager()

                )

            }
        }
    }
    fun getPermissionNames(permissions: List<String>?): String {
        var android_15_READ_PHONE_NUMBERS: String = ""
        // From API 26 READ_PHONE_NUMBERS is filtered out along with WRITE_EXTERNAL_STORAGE; below
        // 26 the comparison string matches no real permission, so READ_PHONE_NUMBERS still maps to
        // "电话状态".
        if (Build.VERSION.SDK_INT >= 26) {
            android_15_READ_PHONE_NUMBERS = "android.permission.READ_PHONE_NUMBERS"
        }
        var permissionNamesLabel = permissions?.filter {
            it != "android.permission.WRITE_EXTERNAL_STORAGE" && it != android_15_READ_PHONE_NUMBERS
        }?.joinToString(",") {
            when (it) {

                "android.permission.READ_PHONE_STATE",
                "android.permission.READ_PHONE_NUMBERS" -> "电话状态"

                "android.permission.CALL_PHONE" -> "拨打电话"
                "android.permission.CAMERA" -> "摄像头访问"
                "android.permission.RECORD_AUDIO" -> "麦克风"
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.MANAGE_EXTERNAL_STORAGE" -> "存储卡访问"

                "android.permission.READ_CALL_LOG" -> "获取通话记录"

                else -> {
                    ""
                }
            }


        }
        return util.StringUtils.nullToEmpty( permissionNamesLabel)
    }

}
