/*
 * Drives the launcher screen under Robolectric through two start paths. In the first, the consent
 * dialog is accepted on a first run. In the second, the seeded version is newer than the app's.
 * Both tests build SplashActivity, then poll with StandIn.settle until the next screen or dialog
 * appears, because the config and version results arrive asynchronously. The second test edits the
 * shared seed in StandIn.store and puts its version back to "1.0.0" in a finally block, so later
 * tests see the usual seed.
 */
package app.start

import android.content.Intent
import app.StandIn
import app.dialog.SplashDialog
import app.dialog.UpdateDialog
import app.tools.SessionManager
import com.dalnetra.heteronomy.login.LoginActivity
import com.dalnetra.heteronomy.login.SplashActivity
import com.igexin.sdk.PushManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** The launcher asks for consent on the first run, loads the config, checks the version, then opens login;
 *  a newer version is downloaded and handed to the installer. */
@RunWith(RobolectricTestRunner::class)
class StartUpTest {

    @Before
    fun setUp() = StandIn.setUp()

    @Test
    fun firstRunAsksConsentThenOpensLogin() {
        // setup() runs create, start and resume, so the consent dialog is already added when the
        // fragments are read. single() fails the test if there is none or more than one.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val consent = splash.supportFragmentManager.fragments.filterIsInstance<SplashDialog>().single()
        // Tapping setText is the accept action here: the next two asserts expect it to store
        // consent and to initialise the push SDK.
        consent.requireBinding().setText.performClick()
        assertTrue(SessionManager.isAgreePrivacy())
        assertTrue(PushManager.getInstance().initialized)

        // Each poll moves the main looper on by 200 ms, which releases posted delays. Polling
        // stops once a started activity is queued.
        StandIn.settle {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            shadowOf(splash).peekNextStartedActivity() != null
        }
        // A withdraw_min of "10" shows that the config response was stored before login opened.
        assertEquals("10", SessionManager.getConfigInfo()?.withdraw_min)
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aNewerVersionIsDownloadedAndInstalled() {
        // Consent is stored up front, so the launcher goes straight to the version check without
        // showing the consent dialog.
        SessionManager.setAgreePrivacy()
        // Raising the seeded version to 9.9.9 is what makes the launcher show UpdateDialog.
        StandIn.store.seed.getAsJsonObject("version").addProperty("version", "9.9.9")
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            StandIn.settle { splash.supportFragmentManager.fragments.any { it is UpdateDialog } }
            val update = splash.supportFragmentManager.fragments.filterIsInstance<UpdateDialog>().single()
            assertEquals("发现新版本(V9.9.9)", update.requireBinding().versionTitleText.text.toString())
            // The dialog is not cancelable, so back or an outside tap cannot dismiss the update.
            assertTrue(!update.isCancelable)

            update.requireBinding().positiveText.performClick()
            // The install intent is started from the application context, so it is read from the
            // application's shadow, not the activity's.
            val app = shadowOf(RuntimeEnvironment.getApplication())
            StandIn.settle { app.peekNextStartedActivity() != null }
            val install = app.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, install.action)
            assertEquals("application/vnd.android.package-archive", install.type)
            // The downloaded file is expected in the activity's cache directory under the name
            // app-1.0.0.apk.
            val apk = File(splash.cacheDir, "app-1.0.0.apk")
            assertEquals("stand-in placeholder: app-1.0.0.apk", apk.readText())
            assertEquals("安装", update.requireBinding().positiveText.text.toString())
        } finally {
            // Restores the shared seed even when an assert fails, so later tests start from
            // version 1.0.0.
            StandIn.store.seed.getAsJsonObject("version").addProperty("version", "1.0.0")
        }
    }
}
