package com.dalnetra.heteronomy.common.window

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent
import app.focus.window.FocusWindow
import app.lock.LockController
import app.lock.LockMode
import app.tools.DeviceTools

/**
 * The accessibility service: once the user turns it on, lock sessions show their float windows
 * through it.
 */
class FloatAccessibilityService : AccessibilityService() {

    override fun onServiceConnected() {
        super.onServiceConnected()
        LockController.session.strategy = WindowStrategy(this)
        if (LockController.session.active) showFloatWindow()
    }

    fun showFloatWindow() {
        FloatWindowFacade.addWindow(FocusWindow::class.java, WindowStrategy(this))
    }

    /** The system tools, looked up once rather than at each event. */
    private val systemTools by lazy { DeviceTools.getQuickDialApps(this) }

    // While a lock runs, the dialer (the lock window's 110 call) and, but in class mode, a white-listed app in front
    // are left usable; any other app gets the lock window.
    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        val pkg = event?.packageName?.toString() ?: return
        val session = LockController.session
        if (!session.active || pkg == packageName) return
        val allowed = systemTools + if (session.mode == LockMode.CLASS) emptyList() else session.whiteList
        if (allowed.any { it.package_name == pkg }) FloatWindowFacade.removeAllWindows()
        else showFloatWindow()
    }

    override fun onInterrupt() {}

    override fun onDestroy() {
        if (LockController.session.strategy?.context === this) LockController.session.strategy = null
        FloatWindowFacade.removeAllWindows()
        super.onDestroy()
    }
}
