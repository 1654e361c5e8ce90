/*
 * Turns anti-uninstall on and off for a student. Turning it on starts the system add-device-admin
 * screen. The user's approval is played by activating the admin in the DevicePolicyManager shadow,
 * and the screen reads the state again on resume. Turning it off goes through a NoticeDialog2
 * confirmation, after which the admin is inactive and the button text is back to its first value.
 */
package app.mine

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import app.StandIn
import app.dialog.NoticeDialog2
import com.dalnetra.heteronomy.common.uninstall.AdminReceiver
import com.dalnetra.heteronomy.mine.RidUnInstallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.blankj.utilcode.util.SPUtils
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Store

/** Anti-uninstall turns the device admin on through the system screen and off after a confirmation. */
@RunWith(RobolectricTestRunner::class)
class RidUnInstallTest {

    @Before
    fun setUp() = StandIn.setUp()

    /** The stored session would outlive this test in the library's static preferences. */
    @After
    fun tearDown() = SPUtils.getInstance().clear()

    @Test
    fun deviceAdminOnAndOff() {
        StandIn.loginAs(Store.STUDENT)
        val controller = Robolectric.buildActivity(RidUnInstallActivity::class.java).setup()
        val screen = controller.get()
        assertEquals("立即设置", screen.binding.settingText.text.toString())
        screen.binding.settingText.performClick()
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, shadowOf(screen).nextStartedActivity.action)

        // The user allows it on the system screen and comes back.
        val policy = screen.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        shadowOf(policy).setActiveAdmin(ComponentName(screen, AdminReceiver::class.java))
        // Pausing and resuming makes the screen check the admin state again, as coming back from
        // the system screen would.
        controller.pause().resume()
        assertEquals("关闭设置", screen.binding.settingText.text.toString())

        // The clock moves 1.1 s forward, so this second click on settingText is not within a
        // second of the first one.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS)
        screen.binding.settingText.performClick()
        StandIn.settle()
        screen.supportFragmentManager.fragments.filterIsInstance<NoticeDialog2>().single().requireBinding().setText.performClick()
        // No settle follows the confirmation, so the admin removal and the text change are checked
        // at once.
        assertFalse(policy.isAdminActive(ComponentName(screen, AdminReceiver::class.java)))
        assertEquals("立即设置", screen.binding.settingText.text.toString())
    }
}
