package app.task

import androidx.startup.InitializationProvider
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.generationalId
import app.StandIn
import app.lock.LockController
import app.start.Screens
import com.dalnetra.heteronomy.MainActivity
import com.dalnetra.heteronomy.work.ExecuteTaskWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.Store
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/** The task tab gives today's next task the daily job; when the job runs inside the task's window, it locks. */
@RunWith(RobolectricTestRunner::class)
class DailyTaskJobTest {

    @Before
    fun setUp() = Screens.setUp()

    @After
    fun tearDown() = endLock()

    @Test
    fun theDailyJobOfTodaysTaskLocksInItsWindow() {
        val (start, end) = windowAroundNow()
        val hm = DateTimeFormatter.ofPattern("HH:mm")
        val me = Screens.signIn(Store.STUDENT, "小明")
        addTask(me, "早读", LocalDate.now().toString(), "00:00", start.format(hm)) // over, not finished: still in today's list
        addTask(me, "晚自习", LocalDate.now().toString(), start.format(hm), end.format(hm))
        // Today's start is already past, so the first run falls on tomorrow at the start time.
        val tomorrowsStart = millisTo(start) + TimeUnit.DAYS.toMillis(1)
        val app = RuntimeEnvironment.getApplication()
        // Android starts the manifest's providers with the app (WorkManager's initialiser); Robolectric leaves them out.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tabLayout.getTabAt(0)!!.select() // the task tab loads today's tasks

        val work = WorkManagerImpl.getInstance(app)
        val jobs = { work.getWorkInfosByTag(ExecuteTaskWorker::class.java.name).get() }
        StandIn.settle { jobs().isNotEmpty() }
        // Room does not allow database access on the main thread.
        val spec = offMain { work.workDatabase.workSpecDao().getWorkSpec(jobs().single().id.toString())!! }
        // The job repeats once a day.
        assertEquals(TimeUnit.DAYS.toMillis(1), spec.intervalDuration)
        // The delay counts from enqueueing, a little after tomorrowsStart was taken, so it may
        // fall short by up to a minute.
        assertTrue("first run at its start, tomorrow", spec.initialDelay in tomorrowsStart - 60_000..tomorrowsStart)
        // Scheduling the job does not start a lock by itself.
        assertTrue(LockController.session.isIdle)

        // its start time comes (as WorkManager's test driver sets it) and the job runs
        offMain { work.workDatabase.workSpecDao().setLastEnqueuedTime(spec.id, System.currentTimeMillis() - spec.initialDelay) }
        work.startWork(StartStopToken(spec.generationalId()))
        StandIn.settle { LockController.session.active }
        // The lock goes to the task whose window holds now, not to the earlier unfinished one.
        assertEquals("晚自习" to "task", LockController.session.task?.name to LockController.session.task?.type)
    }

    /** Runs [block] off the main thread, which is the test's: Room keeps its database off it. */
    private fun <T> offMain(block: () -> T): T {
        var result: T? = null
        // join waits for the thread and makes its result visible here.
        thread { result = block() }.join()
        return result!!
    }
}
