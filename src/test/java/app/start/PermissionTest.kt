/*
 * Opens the permission screen as a signed-in student with the overlay permission granted, and
 * reads each row's text as its state. Clicking the autostart row starts two activities. After a
 * pause and resume, that row shows the permission as on. The continue control then leads to
 * MainActivity.
 */
package app.start

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dalnetra.heteronomy.MainActivity
import com.dalnetra.heteronomy.PermissionGuideActivity
import com.dalnetra.heteronomy.PermissionRequestActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import stubserver.Store

/** The student's permission screen shows each permission's state and leads to its settings page. */
@RunWith(RobolectricTestRunner::class)
class PermissionTest {

    @Before
    fun setUp() = Screens.setUp()

    @Test
    fun eachPermissionShowsItsStateAndOpensItsPage() {
        Screens.signIn(Store.STUDENT, "小明")
        ShadowSettings.setCanDrawOverlays(true)
        val controller = Robolectric.buildActivity(PermissionRequestActivity::class.java).setup()
        // The screen's root is the first child of the content view. Its second child holds the
        // rows, and its third child is the control clicked at the end.
        val root = (controller.get().findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as LinearLayout
        val rows = root.getChildAt(1) as LinearLayout
        fun states() = (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("悬浮窗：已开启", "使用情况访问：已开启", "无障碍服务：去开启", "电池优化：去开启", "自启动：去开启"), states())

        rows.getChildAt(4).performClick()
        // Two started intents are read. Their order is not checked, only that one is the app
        // details settings action and the other is PermissionGuideActivity.
        val started = shadowOf(controller.get()).let { a -> listOf(a.nextStartedActivity, a.nextStartedActivity) }
        assertEquals(setOf(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, PermissionGuideActivity::class.java.name),
            started.map { it.action ?: it.component?.className }.toSet())
        // After a pause and resume, the autostart row reads as on.
        controller.pause().resume()
        assertEquals("自启动：已开启", states()[4])

        root.getChildAt(2).performClick()
        assertEquals(MainActivity::class.java.name, Screens.next(controller.get()))
    }
}
