package ext

import androidx.fragment.app.Fragment
import app.ui2.requestPermissions as request

// The call shape with the array as a named argument and the settings-dialog names.
fun requestPermissions(permissions: Array<String>, showPermissionsSettingDialog: Fragment, showPermissionsSettingDialogTitle: String,
    showPermissionsSettingDialogMessage: String, callback: () -> Unit) =
    permissions.request(showPermissionsSettingDialog, showPermissionsSettingDialogTitle, showPermissionsSettingDialogMessage, callback)
