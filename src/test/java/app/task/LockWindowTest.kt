/*
 * Starts a mode 3 task lock directly through LockController with a one-app white-list. It then
 * checks the lock window's view count as the foreground app changes. tearDown finishes the
 * session, so no lock outlives the test.
 */
package app.task

import app.StandIn
import app.lock.LockController
import app.model.AppItem2
import app.model.TaskSchedule
import app.tools.SessionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** While a white-list lock runs, the lock window covers every app but the white-listed ones. */
@RunWith(RobolectricTestRunner::class)
class LockWindowTest {

    @Before
    fun setUp() = StandIn.setUp()

    @After
    fun tearDown() = LockController.finishSession()

    @Test
    fun onlyWhiteListedAppsComeOutFromUnderTheLock() {
        StandIn.loginAs(Store.STUDENT, "小明")
        SessionManager.saveWhiteApps(true, listOf(AppItem2().apply { package_name = "com.example.dict"; name = "词典" }))
        val lock = LockService()

        // Starting the session directly skips TaskScheduler, which the other lock tests go
        // through.
        LockController.startTask(TaskSchedule().apply { type = "task"; mode = "3"; name = "作业" }, 60_000, 0)
        StandIn.settle()
        assertEquals("the lock window shows at the start", 1, lock.windows.views.size)
        lock.front("com.example.dict")
        assertEquals(0, lock.windows.views.size)
        // Any app that is off the white-list brings the window back.
        lock.front("com.example.game")
        assertEquals(1, lock.windows.views.size)
    }
}
