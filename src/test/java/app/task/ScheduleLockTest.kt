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
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.Store
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/** J12: a parent saves a rest slot around now; the socket's "task" reaches the student's main screen, which locks. */
@RunWith(RobolectricTestRunner::class)
class ScheduleLockTest {

    @Before
    fun setUp() = Screens.setUp()

    @After
    fun tearDown() {
        LockController.resetLock(true)
        LockController.session.reset()
    }

    @Test
    fun aRestSlotSavedByTheParentLocksTheStudent() {
        val now = LocalTime.now()
        assumeTrue(now.isAfter(LocalTime.of(0, 30)) && now.isBefore(LocalTime.of(23, 0)))
        val parent = StandIn.newUser(Store.PARENT, "妈妈")
        val student = Screens.signIn(Store.STUDENT, "小明")
        StandIn.store.guards.add(Store.Guard().apply { studentId = student.id; parentId = parent.id; relation = "妈妈" })
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle { SocketManager.engine.isConnected() }

        SessionManager.saveToken(StandIn.store.login(parent))
        val hm = DateTimeFormatter.ofPattern("HH:mm")
        val slot = RestSlot().apply { start_time = now.minusMinutes(5).format(hm); end_time = now.plusMinutes(30).format(hm); title = "午休"; mode = "3" }
        ClassViewModel().saveRepeatSchedule(student.id.toString(), "no", LocalDate.now().toString(), arrayListOf(slot), null)
        settle { LockController.session.active }
        assertEquals("午休", LockController.session.task?.name)
        assertEquals("rest", LockController.session.task?.type)
        assertTrue("${LockController.session.lockTime}", LockController.session.lockTime in 28 * 60_000..30 * 60_000)
    }
}
