package app.ui2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.tools.PermissionPrompt
import com.hjq.permissions.XXPermissions

/**
 * Shorthand with no denied listener and showSettingsDialog false.
 */
fun Array<String>.requestPermissions(  fragment: Fragment,  title: String,  message: String,  callback: () -> Unit
) {
    requestPermissionsWithCallbacks(fragment, title, message, callback)
}
@JvmName("requestPermissionsFirst")
fun requestPermissions(permissions: Array<String>, context: Fragment, title: String, message: String, onAllowed: () -> Unit) =
    permissions.requestPermissions(context, title, message, onAllowed)
fun Array<String>.requestPermissionsWithCallbacks(
    fragment: Fragment,
    title: String,
    message: String,
    callback: () -> Unit,
    onDenied: ((List<String>) -> Unit)? = null,
    showSettingsDialog: Boolean = false
) {
    // The PermissionPrompt interceptor is given the title and message before the request runs.
    XXPermissions
        .with(fragment)
        .permission(*this)
        .interceptor(PermissionPrompt(title, message))
        .request(createPermissionCallback(callback, onDenied, showSettingsDialog))
}
 /**
  * Activity shorthand with no denied listener and showSettingsDialog false.
  */
 fun Array<String>.requestPermissionsFromActivity(  activity: FragmentActivity,  title: String,  message: String,  callback: () -> Unit
) {
    requestPermissionsFromActivityWithCallbacks(activity, title, message, callback)
}
 // The same, for callers that pass the permissions first.
 @JvmName("requestPermissionsFromActivityFirst")
 fun requestPermissionsFromActivity(permissions: Array<String>, activity: FragmentActivity, title: String, message: String, callback: () -> Unit) =
    permissions.requestPermissionsFromActivity(activity, title, message, callback)
 fun Array<String>.requestPermissionsFromActivityWithCallbacks(
                                                               activity: FragmentActivity,
                                                               title: String,
                                                               message: String,
                                                               callback: () -> Unit,
                                                               onDenied: ((List<String>) -> Unit)? = null,
                                                               showSettingsDialog: Boolean = false
) {
    // A destroyed or finishing activity gets no request and no callback at all.
    if (!activity.isDestroyed() && !activity.isFinishing()) {
        XXPermissions
            .with(activity)
            .permission(*this)
            .interceptor(PermissionPrompt(title, message))
            .request(createPermissionCallback(callback, onDenied, showSettingsDialog))
    }
}
 fun createPermissionCallback(
    callback: () -> Unit,
    onDenied: ((List<String>) -> Unit)?,
    showSettingsDialog: Boolean
): PermissionCallback {
    return PermissionCallback(callback, onDenied, showSettingsDialog)
}
