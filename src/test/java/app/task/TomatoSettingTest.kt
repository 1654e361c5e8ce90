/*
 * Checks the tomato settings screen opened from 我的: it shows the user's stored settings and saves
 * each change to the user's setting map in StandIn. The screen is built from the very intent the
 * main screen started, so it gets any extras that intent carries. Unchecking vibration saves
 * is_shake 0; music row 1 saves a path ending music-waves.mp3 and shows 海浪.
 */
package app.task

import android.view.View
import android.widget.TextView
import app.StandIn
import app.dialog.OptionBottomDialog
import app.start.Screens
import app.tapAgain
import com.dalnetra.heteronomy.MainActivity
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.mine.MineFragment
import com.dalnetra.heteronomy.mine.TomatoTodoSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Store

/** The tomato's bell, vibration and music settings, opened from 我的, are loaded and saved. */
@RunWith(RobolectricTestRunner::class)
class TomatoSettingTest {

    @Before
    fun setUp() = Screens.setUp()

    @Test
    fun loadsAndSavesTheSettings() {
        val me = Screens.signIn(Store.STUDENT, "小明")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding.tomatoSettingLayout.tapAgain()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(TomatoTodoSettingActivity::class.java.name, opened.component?.className)
        val screen = Robolectric.buildActivity(TomatoTodoSettingActivity::class.java, opened).setup().get()
        val b = screen.binding
        // The settings load after the screen starts, so the test waits until vibration shows as on
        // before reading ring.
        StandIn.settle { b.shakeView.isChecked() }
        assertTrue(b.ringView.isChecked())

        // The click goes to the row's inner checkbox, iv_checkbox.
        b.shakeView.findViewById<View>(R.id.iv_checkbox).performClick()
        StandIn.settle { me.setting["is_shake"] == "0" }
        b.bgMusicView.performClick()
        StandIn.settle()
        tapRow(screen.shownDialog<OptionBottomDialog<*>>().requireBinding().optionRecyclerView, 1)
        StandIn.settle { me.setting["is_music"]!!.endsWith("music-waves.mp3") }
        // Read again after the music change, so that save must keep is_shake at 0.
        assertEquals("0", me.setting["is_shake"])
        assertTrue(me.setting["is_music"]!!.endsWith("music-waves.mp3"))
        assertEquals("海浪", b.bgMusicView.findViewById<TextView>(R.id.tv_setting_value).text)
    }
}
