/*
 * Splash screen that chooses the first screen after launch. When privacy consent has not been
 * recorded, a consent dialog must be confirmed before system info is queried and the push SDK is
 * initialized; otherwise the query starts right away. Each system-info result is saved to the
 * session and then triggers a version check. The version result either shows an update dialog,
 * with navigation 10 ms after it is dismissed, or schedules navigation directly. Navigation picks
 * login, permission request or the main screen from the stored token and role, and onDestroy
 * cancels any navigation still pending.
 */
package com.dalnetra.heteronomy.login

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import app.dialog.SplashDialog
import app.dialog.UpdateDialog
import app.tools.RoleChecker
import app.tools.SessionManager
import app.ui.ViewModelActivity
import com.dalnetra.heteronomy.App
import com.dalnetra.heteronomy.MainActivity
import com.dalnetra.heteronomy.PermissionRequestActivity
import com.dalnetra.heteronomy.databinding.ActivitySpalshBinding
import com.blankj.utilcode.util.AppUtils
import com.igexin.sdk.PushManager
import app.ext.nullToEmpty
import login.LoginViewModel

/**
 * 闪屏页
 */
class SplashActivity : ViewModelActivity<LoginViewModel, ActivitySpalshBinding>() {

    override val viewModel: LoginViewModel by viewModels()


    override fun createTitleBar() = null

    override fun getPageTitle(): String = ""

    /**
     * Bound to the looper of the thread that first touches it; that happens in the version
     * observer, which runs on the main thread.
     */
    private val mainHandler: Handler by lazy { Handler(Looper.myLooper()!!) }
    /**
     * One shared Runnable instance, so onDestroy can remove exactly the callback that was posted.
     */
    private val navigateRunnable = Runnable { navigateNext() }

    override fun initBinding(binding: ActivitySpalshBinding) {
    }

    override fun afterBinding(binding: ActivitySpalshBinding) {
        if (!SessionManager.isAgreePrivacy()) {
            SplashDialog()
                .setOnConfirm {
                    // Only this consent path initializes the push SDK here; the already-agreed
                    // branch below only queries system info.
                    viewModel.querySystemInfo()
                    /**初始化推送SDK*/
                    PushManager.getInstance().initialize(this@SplashActivity)
                }
                .show(supportFragmentManager)
        } else {
            viewModel.querySystemInfo()
        }
    }


    override fun bindViewModel(vm: LoginViewModel) {
        vm.versionResult.observe(this) { versionEntity ->
            val versionCode = versionEntity?.getVersionCode() ?: 0
            // The update dialog appears only when the server version code is strictly greater than
            // the app's own; a null entity counts as 0, so navigation simply follows after 1000 ms.
            if (versionCode > AppUtils.getAppVersionCode()) {
                val title = versionEntity?.content.nullToEmpty()
                val file = versionEntity?.file.nullToEmpty()
                // A file value starting with "http" (https included) is used as is; a relative
                // value such as "/apk/a.apk" is appended to the base URL.
                val url = if (file.startsWith("http")) file else App.AppConfig.getBaseUrl() + file
                UpdateDialog.newInstance(versionEntity?.version.nullToEmpty(), title, url)
                    .withDismissListener {
                        mainHandler.postDelayed(navigateRunnable, 10)
                    }
                    .show(supportFragmentManager)
            } else {
                mainHandler.postDelayed(navigateRunnable, 1000)
            }
        }

        // checkVersion runs even when the emitted value is null, so a version check always follows
        // a system-info emission.
        vm.systemInfo.observe(this) {
            it?.let { userInfo ->
                SessionManager.saveSystemParams(userInfo)
            }
            viewModel.checkVersion()
        }
    }

    private fun navigateNext() {
        val accessToken = SessionManager.getToken()
        // A blank token, such as "  ", is treated the same as a missing one and sends the user to
        // login.
        if (accessToken == null || accessToken.isBlank()) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        } else {
            if (RoleChecker.isStudent()) {
                startActivity(Intent(this@SplashActivity, PermissionRequestActivity::class.java))
                finish()
            } else {
                MainActivity.startMainActivity(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a navigation still waiting in the handler, so no activity is started after this
        // one is destroyed.
        mainHandler.removeCallbacks(navigateRunnable)
    }
}
