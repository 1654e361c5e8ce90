/*
 * Checks that a task saved as current before a reboot locks the phone on BOOT_COMPLETED only when
 * now falls between its start and end. bootWith stores the task through SessionManager and then
 * delivers the boot broadcast straight to AutoStartReceiver, so each call acts as one reboot.
 */
package app.task

import android.content.Intent
import app.StandIn
import app.lock.LockController
import app.model.TaskSchedule
import app.tools.SessionManager
import com.dalnetra.heteronomy.common.auto.AutoStartReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/** After a reboot the pending task locks the phone, only while now is inside its window. */
@RunWith(RobolectricTestRunner::class)
class TaskSchedulerTest {

    @Before
    fun setUp() = StandIn.setUp()

    @After
    fun tearDown() = endLock()

    private fun bootWith(name: String, start: LocalTime, end: LocalTime) {
        val hm = DateTimeFormatter.ofPattern("HH:mm")
        SessionManager.saveTaskCurrent(TaskSchedule().apply {
            id = 7; this.name = name; type = "task"; mode = "3"; start_time = start.format(hm); end_time = end.format(hm)
        })
        AutoStartReceiver().onReceive(RuntimeEnvironment.getApplication(), Intent(Intent.ACTION_BOOT_COMPLETED))
    }

    @Test
    fun locksOnlyInsideTheTasksWindow() {
        val (start, end) = windowAroundNow()
        val now = LocalTime.now() // a window not begun yet in the morning, one over in the afternoon: both today's
        // Picks a window that begins 10 minutes ahead (09:00 gives 09:10–09:30) or ended 10
        // minutes ago (15:00 gives 14:30–14:50); the hour test keeps both inside today.
        if (now.hour < 12) bootWith("早读", now.plusMinutes(10), now.plusMinutes(30)) else bootWith("早读", now.minusMinutes(30), now.minusMinutes(10))
        assertTrue(LockController.session.isIdle)

        // Taken before the boot, so the lock time can be at most this.
        val left = millisTo(end)
        bootWith("晚自习", start, end)
        assertEquals("晚自习", LockController.session.task?.name)
        assertTrue(LockController.session.active)
        assertTrue(LockController.session.lockTime in left - 60_000..left)
    }
}
