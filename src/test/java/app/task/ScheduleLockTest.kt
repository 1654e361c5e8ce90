/*
 * Checks that a rest slot a parent saves for today, spanning now, reaches a student's open main
 * screen through the socket and starts a rest lock named after the slot. The student is signed in
 * and the main screen connected first. Only then is the saved token switched to the parent's, so
 * the save request goes out as the parent.
 */
package app.task

import app.StandIn
import app.StandIn.settle
import app.clazz.ClassViewModel
import app.lock.LockController
import app.model.RestSlot
import app.socket.SocketManager
import app.start.Screens
import app.tools.SessionManager
import com.dalnetra.heteronomy.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.Store
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** A parent saves a rest slot around now; the socket's "task" reaches the student's main screen, which locks. */
@RunWith(RobolectricTestRunner::class)
class ScheduleLockTest {

    @Before
    fun setUp() = Screens.setUp()

    @After
    fun tearDown() = endLock()

    @Test
    fun aRestSlotSavedByTheParentLocksTheStudent() {
        val (start, end) = windowAroundNow()
        val parent = StandIn.newUser(Store.PARENT, "妈妈")
        val student = Screens.signIn(Store.STUDENT, "小明")
        StandIn.store.guards.add(Store.Guard().apply { studentId = student.id; parentId = parent.id; relation = "妈妈" })
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits for the socket so that the task message is not sent before the screen can receive
        // it.
        settle { SocketManager.engine.isConnected() }

        SessionManager.saveToken(StandIn.store.login(parent))
        val hm = DateTimeFormatter.ofPattern("HH:mm")
        val slot = RestSlot().apply { start_time = start.format(hm); end_time = end.format(hm); title = "午休"; mode = "3" }
        // Measured before the save, so the lock's remaining time can only be smaller; the final
        // check allows up to a minute below it.
        val left = millisTo(end)
        ClassViewModel().saveRepeatSchedule(student.id.toString(), "no", LocalDate.now().toString(), arrayListOf(slot), null)
        settle { LockController.session.active }
        assertEquals("午休", LockController.session.task?.name)
        assertEquals("rest", LockController.session.task?.type)
        assertTrue("${LockController.session.lockTime}", LockController.session.lockTime in left - 60_000..left)
    }
}
