/*
 * Drives a student's tomato from creation to its end-of-lock report. The edit screen refuses to
 * save without a count, then saves to StandIn.store once row 0 is picked. A 59-second use for
 * today is added before the clock screen opens. With overlay and usage-stats access granted, the
 * start button puts a tomato task into the lock session. The test then waits for a use of this
 * tomato marked done, which reports 60 seconds, and for the session to return to idle.
 */
package app.task

import android.app.AppOpsManager
import app.StandIn
import app.dialog.OptionBottomDialog
import app.lock.LockController
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.task.CreateTomatoActivity
import com.dalnetra.heteronomy.task.TomatoClockEditActivity
import com.dalnetra.heteronomy.task.TomatoClockFragment
import org.junit.After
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
import org.robolectric.shadows.ShadowSettings
import stubserver.Store
import java.time.LocalDate
import java.util.concurrent.TimeUnit

/** Create a tomato (a missing count refused), show it, start its lock and report its use at the end. */
@RunWith(RobolectricTestRunner::class)
class TomatoClockTest {

    @Before
    fun setUp() = StandIn.setUp()

    @After
    fun tearDown() = endLock()

    @Test
    fun createsStartsAndReportsATomato() {
        val me = StandIn.loginAs(Store.STUDENT)
        val edit = Robolectric.buildActivity(TomatoClockEditActivity::class.java).setup().get()
        edit.binding.todoNameText.setText("专注")
        edit.binding.timeSeekBar.progress = 1
        edit.rightText!!.performClick()
        assertEquals("请选择番茄钟个数", StandIn.toast())
        edit.binding.todoCountText.performClick()
        StandIn.settle()
        tapRow(edit.shownDialog<OptionBottomDialog<*>>().requireBinding().optionRecyclerView, 0)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the button ignores a second tap within a second
        edit.rightText!!.performClick()
        // Saving is asynchronous, so the test waits until the store holds a tomato of this user.
        StandIn.settle { StandIn.store.tomatoes.values.any { it.userId == me.id } }
        val tomato = StandIn.store.tomatoes.values.single { it.userId == me.id }
        // The test does not set restTime 5; number 1 comes from row 0 and time 1 from progress 1.
        assertEquals(listOf("专注", 1, 1, 5), listOf(tomato.name, tomato.time, tomato.number, tomato.restTime))
        // 59 of its 60 seconds were used earlier today
        StandIn.store.uses += Store.Use().apply {
            userId = me.id; kind = "tomato"; refId = tomato.id; seconds = 59; date = LocalDate.now().toString()
        }

        val host = Robolectric.buildActivity(CreateTomatoActivity::class.java).setup().get()
        val clock = host.supportFragmentManager.findFragmentById(R.id.tomatoFragmentContainer) as TomatoClockFragment
        // The clock fragment fills in its name after it loads, so the test waits for it.
        StandIn.settle { clock.binding.nameText.text == "专注" }
        assertEquals("专注", clock.binding.nameText.text)
        val app = RuntimeEnvironment.getApplication()
        // Both are granted before start, and start is then expected to set the session's task at
        // once, with no settle.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        clock.binding.startText.performClick()
        assertEquals("tomato", LockController.session.task?.type)

        StandIn.settle { StandIn.store.uses.any { it.refId == tomato.id && it.done } }
        val report = StandIn.store.uses.last { it.refId == tomato.id }
        assertEquals(60, report.seconds)
        assertTrue(report.done)
        assertTrue(LockController.session.isIdle)
    }
}
