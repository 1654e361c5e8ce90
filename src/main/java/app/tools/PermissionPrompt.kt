/*
 * Implements the XXPermissions interceptor so that a request shows an explanation alongside the
 * system prompt. In portrait, when no special permission is still missing, the request starts at
 * once and a top popup with the title and message is posted 300 ms later. In landscape, or when a
 * special permission is still missing, a blocking dialog asks first, and only its positive button
 * starts the request. finishPermissionRequest clears the visible flag and dismisses the popup, so
 * a finish arriving within those 300 ms also stops the popup from appearing.
 */
package app.tools

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.dalnetra.heteronomy.App
import com.dalnetra.heteronomy.R
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.PermissionFragment
import com.hjq.permissions.XXPermissions

class PermissionPrompt(
    private val title: String,
    private val message: String
) : IPermissionInterceptor {

    /**
     * Created on the first show and reused afterwards; only its two texts are refreshed on each
     * show.
     */
    private var popup: PopupWindow? = null
    private var visible = false
    /**
     * Bound to the main looper, so the delayed popup always runs on the UI thread whichever thread
     * posted it.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        callback: OnPermissionCallback?
    ) {
        // Set before the delayed show is posted, so that finishPermissionRequest clearing it in the meantime stops the
        // popup from appearing.
        visible = true
        // Collected before any prompt, so a cancel reports the permissions that were missing when
        // the request began.
        val denied = XXPermissions.getDenied(activity, allPermissions)
        val content = activity.window.decorView as ViewGroup
        val isPortrait = activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // Landscape starts as false and stays false, so it always takes the dialog path.
        var shouldAuto = isPortrait
        // any matching permission that is still missing switches to the dialog instead of the top popup
        for (perm in allPermissions) {
            if (!XXPermissions.isSpecial(perm)) continue
            if (XXPermissions.isGranted(activity, perm)) continue
            // Below API 30 MANAGE_EXTERNAL_STORAGE is not treated as missing here, so on its own
            // it does not force the dialog.
            if (Build.VERSION.SDK_INT < 30 && TextUtils.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE, perm)) continue
            shouldAuto = false
            break
        }
        if (shouldAuto) {
            PermissionFragment.launch(activity, ArrayList(allPermissions), this, callback)
            // The popup is not cancelled when finish arrives; showPopupIfActive checks the flag
            // and the activity state when the post runs.
            getHandler().postDelayed({ showPopupIfActive(activity, content) }, 300)
        } else {
            AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("授予") { dialog, _ ->
                    App.AppConfig.setPermissionsRequested(true)
                    dialog.dismiss()
                    PermissionFragment.launch(activity, ArrayList(allPermissions), this, callback)
                }
                .setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                    // Cancelling never starts the request, so the callback gets the earlier denied
                    // list with false as its second argument.
                    callback?.onDenied(denied, false)
                }
                .show()
        }
    }

    override fun finishPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        showRationale: Boolean,
        callback: OnPermissionCallback?
    ) {
        visible = false
        dismissPopup()
    }

    /**
     * Skips the show if the request has finished or the activity is finishing or destroyed.
     */
    private fun showPopupIfActive(activity: Activity, content: ViewGroup) {
        if (!visible) return
        if (activity.isFinishing || activity.isDestroyed) return
        showPopup(activity, content)
    }

    /**
     * Any exception while inflating or showing is caught and ignored, so the permission request
     * still goes on with no popup.
     */
    fun showPopup(activity: Activity, content: ViewGroup) {
        try {
            if (popup == null) {
                val view = LayoutInflater.from(activity)
                    .inflate(R.layout.popup_permission_tips, content, false)
                popup = PopupWindow(activity).apply {
                    contentView = view
                }
                popup?.width = ViewGroup.LayoutParams.MATCH_PARENT
                popup?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                popup?.animationStyle = android.R.style.Animation_Dialog
                popup?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                popup?.isTouchable = true
                popup?.isOutsideTouchable = true
            }
            val contentView = popup?.contentView
            if (contentView != null) {
                contentView.findViewById<TextView>(R.id.permissionTitle)?.text = title
                contentView.findViewById<TextView>(R.id.permissionMessage)?.text = message
            }
            // Anchored to the decor view at the top with zero offsets; outside touches dismiss it
            // because the background is set.
            popup?.showAtLocation(content, Gravity.TOP, 0, 0)
        } catch (_: Exception) {
        }
    }

    fun getHandler(): Handler = mainHandler

    fun dismissPopup() {
        try {
            // Returns quietly when no popup was ever built or it is already hidden.
            val target = popup ?: return
            if (!target.isShowing) return
            popup?.dismiss()
        } catch (_: Exception) {
        }
    }
}
