/*
 * Exercises the LockService overlay for each lock mode. It checks which buttons show, which
 * foreground apps lift the overlay, and what use is reported to the store when a lock ends. Each
 * test starts its lock through TaskScheduler.schedule with a window that has already begun, and
 * tearDown ends it with endLock. setUp registers a launcher dialer and a one-app white-list, which
 * are the two kinds of app that the modes treat differently.
 */
package app.task

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.StandIn
import app.adapter.IconTextAdapter
import app.lock.LockController
import app.lock.TaskScheduler
import app.model.AppItem2
import app.model.TaskSchedule
import app.tapAgain
import app.tools.SessionManager
import com.dalnetra.heteronomy.App
import com.dalnetra.heteronomy.CommonViewModel
import com.dalnetra.heteronomy.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.Store
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** What each lock mode lets through and allows (class, system tools, pausable), and the end reports. */
@RunWith(RobolectricTestRunner::class)
class LockModesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val hm = DateTimeFormatter.ofPattern("HH:mm")
    /**
     * Holds the HH:mm start and end of the lock window. It is filled in setUp before any lock is
     * scheduled.
     */
    private lateinit var window: Pair<String, String>
    private lateinit var me: Store.User
    private lateinit var lock: LockService

    @Before
    fun setUp() {
        window = windowAroundNow().let { (start, end) -> start.format(hm) to end.format(hm) }
        StandIn.setUp()
        me = StandIn.loginAs(Store.STUDENT, "小明")
        // the phone's dialer, and an app on the student's own white-list
        val dialer = ComponentName("com.android.dialer", "com.android.dialer.Dialer")
        shadowOf(app.packageManager).addActivityIfNotPresent(dialer)
        shadowOf(app.packageManager).addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply {
            addAction(Intent.ACTION_MAIN); addCategory(Intent.CATEGORY_LAUNCHER)
        })
        SessionManager.saveWhiteApps(true, listOf(AppItem2().apply { package_name = "com.example.dict"; name = "词典" }))
        // The service is built only after login and the white-list are in place.
        lock = LockService()
    }

    @After
    fun tearDown() = endLock()

    /** A lock of [type] in [mode] from 5 minutes ago to in 30 minutes arrives, as the socket's "task" brings it. */
    private fun lockBy(type: String, mode: String, id: Int? = null) {
        // Because the window has already begun, scheduling starts the lock at once, and the tests
        // read the overlay straight away.
        TaskScheduler.schedule(TaskSchedule().apply {
            this.id = id; name = "作业"; this.type = type; this.mode = mode
            start_time = window.first; end_time = window.second
        })
    }

    /**
     * Maps each view id to whether it is visible in the lock window, in the order given.
     */
    private fun shown(vararg ids: Int) = ids.map { lock.view<View>(it).visibility == View.VISIBLE }

    @Test
    fun aClassLockLetsOnlyTheAlarmCallThrough() {
        lockBy("task", "1")
        // Mode 1 is the class lock: of these buttons, only the alarm shows.
        assertEquals("title, pause, exit, alarm", listOf(false, false, false, true), shown(R.id.tv_title, R.id.tv_parse, R.id.tv_lock, R.id.tv_alarm))
        lock.view<View>(R.id.tv_alarm).performClick()
        assertEquals(Uri.parse("tel:110"), shadowOf(app).nextStartedActivity.data)
        lock.front("com.android.dialer")
        // With the dialer in front, the lock window is removed. The white-listed dictionary does
        // not remove it in class mode.
        assertEquals(0, lock.windows.views.size)
        lock.front("com.example.dict")
        assertEquals("a white-listed app stays locked in class", 1, lock.windows.views.size)
    }

    @Test
    fun aSystemToolsLockOffersAndLetsThroughOnlyTheSystemTools() {
        CommonViewModel().queryLockApps(app) // as the main screen does at its start
        // Waits for the installed-app list that the tools panel is built from.
        StandIn.settle { App.AppConfig.getInstalledApps().orEmpty().isNotEmpty() }
        lockBy("task", "2")
        assertEquals("title, pause, exit", listOf(true, false, false), shown(R.id.tv_title, R.id.tv_parse, R.id.tv_lock))
        lock.view<View>(R.id.tv_title).performClick()
        val tools = lock.view<RecyclerView>(R.id.recyclerView).adapter as IconTextAdapter
        // The tools panel holds exactly the dialer and a FLASH_LIGHT entry.
        assertEquals(listOf("com.android.dialer", "FLASH_LIGHT"), tools.data.map { it.packageName })
        lock.front("com.example.dict")
        // After the title tap, an app that is not a tool in front leaves two views attached.
        assertEquals(2, lock.windows.views.size)
        lock.front("com.android.dialer")
        assertEquals(0, lock.windows.views.size)
    }

    @Test
    fun aPausableTaskLockPausesResumesAndExitsWithItsReport() {
        // The task is stored under the same id that the lock reports against.
        val id = addTask(me, "作业", LocalDate.now().toString(), window.first, window.second)
        lockBy("task", "4", id)
        val pause = lock.view<TextView>(R.id.tv_parse)
        assertEquals("pause, exit", listOf(true, true), shown(R.id.tv_parse, R.id.tv_lock))
        pause.performClick()
        // Pausing switches the button to 继续 and makes the session inactive. A second tap restores
        // both.
        assertEquals("继续" to false, pause.text to LockController.session.active)
        pause.tapAgain()
        assertEquals("暂停" to true, pause.text to LockController.session.active)
        lock.view<View>(R.id.tv_lock).performClick()
        assertEquals(0, lock.windows.views.size)
        assertTrue(LockController.session.isIdle)
        // The report is sent asynchronously, hence the wait for a task use carrying this id.
        StandIn.settle { StandIn.store.uses.any { it.kind == "task" && it.refId == id } }
        assertFalse("left before its end", StandIn.store.uses.single { it.refId == id }.done)
    }

    @Test
    fun aRestLockReportsTheTimeItRanButNotItsPause() {
        lockBy("rest", "4")
        var tick = 0L
        // The listener keeps the latest tick value, which the clock checks below rely on.
        LockController.addListener { tick = it }
        StandIn.settle { tick > 1 } // the clock has taken its start
        // Moving the start back a minute makes the report 60 seconds without a real minute
        // passing.
        LockController.session.startTime = System.currentTimeMillis() - 60_000 // a minute has run
        lock.view<View>(R.id.tv_parse).performClick()
        lock.view<View>(R.id.tv_lock).performClick() // left while paused
        StandIn.settle { StandIn.store.uses.any { it.kind == "rest" && it.userId == me.id } }
        val use = StandIn.store.uses.single { it.kind == "rest" && it.userId == me.id }
        // The paused stretch is not counted: the use reports mode 4 and 60 seconds.
        assertEquals("mode, seconds", listOf(4, 60), listOf(use.mode, use.seconds))
        val ticks = tick
        // A further settle after the lock ends must bring no new tick.
        StandIn.settle()
        assertEquals("the clock stops with the lock", ticks, tick)
    }
}
