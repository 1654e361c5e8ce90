package com.dalnetra.heteronomy.common.window

import android.accessibilityservice.AccessibilityService
import android.app.Application
import android.graphics.PixelFormat
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

/**
 * Adds and removes the float windows, one of each class at a time, through the window manager of
 * the strategy's context.
 */
class FloatWindowManager private constructor() {

    private val windows = LinkedHashMap<Class<*>, Pair<BaseFloatWindow, FrameLayout>>()

    fun addWindow(type: Class<out BaseFloatWindow>, strategy: WindowStrategy) {
        if (windows.containsKey(type)) return
        val context = strategy.context
        val window = type.getDeclaredConstructor().newInstance()
        window.attach(context.applicationContext as Application)
        val root = object : FrameLayout(context) {
            override fun dispatchKeyEvent(event: KeyEvent): Boolean {
                if (event.keyCode != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event)
                if (event.action == KeyEvent.ACTION_UP) window.onBackPressed()
                return true
            }
        }
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.configureLayoutParams(params)
        root.addView(window.createContentView(context, root), params)
        val type2 = if (context is AccessibilityService) WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        else WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        val windowParams = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, type2,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT
        )
        context.getSystemService(WindowManager::class.java).addView(root, windowParams)
        windows[type] = window to root
        window.onLayoutAttached(root)
    }

    fun removeWindow(target: Class<*>) {
        val (window, root) = windows.remove(target) ?: return
        window.onWindowDestroy()
        root.context.getSystemService(WindowManager::class.java).removeView(root)
    }

    fun removeAllWindows() {
        windows.keys.toList().forEach { removeWindow(it) }
    }

    companion object {
        private val instance by lazy { FloatWindowManager() }

        @JvmStatic
        fun getInstanceLazy(): FloatWindowManager = instance
    }
}
