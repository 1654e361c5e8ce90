package com.dalnetra.heteronomy.common.uninstall

import android.app.Activity
import android.app.admin.DeviceAdminReceiver
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

/** Device admin for anti-uninstall: while it is active the app cannot be uninstalled. */
class DeviceManager(private val activity: Activity) {
    private val policyManager = activity.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
    private val admin = ComponentName(activity, AdminReceiver::class.java)

    fun isAdminActive(): Boolean = policyManager.isAdminActive(admin)

    fun removeAdmin() = policyManager.removeActiveAdmin(admin)

    /** Opens the system screen that asks the user to turn the device admin on. */
    fun requestAdmin() = activity.startActivity(
        Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
            .putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, admin)
            .putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "开启防卸载")
    )
}

class AdminReceiver : DeviceAdminReceiver()
