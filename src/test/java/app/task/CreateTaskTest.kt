package app.task

import app.StandIn
import app.dialog.CustomDatePickerDialog
import app.dialog.DateRangePickerDialog
import app.dialog.OptionBottomDialog
import com.dalnetra.heteronomy.task.CreateTaskActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.Store
import java.time.LocalDate
import java.time.LocalTime
import java.util.concurrent.TimeUnit

/** J08: a new task with its time, weekly repeat and focus mode; an empty name is refused. */
@RunWith(RobolectricTestRunner::class)
class CreateTaskTest {

    @Before
    fun setUp() = StandIn.setUp()

    @Test
    fun createsAWeeklyTaskAndRefusesAnEmptyName() {
        assumeTrue(LocalTime.now().isBefore(LocalTime.of(23, 50))) // the picked time is now to 5 minutes on
        val me = StandIn.loginAs(Store.STUDENT)
        val screen = Robolectric.buildActivity(CreateTaskActivity::class.java).setup().get()
        val b = screen.binding
        b.createText.performClick()
        assertEquals("请填写计划名称", StandIn.toast())

        b.taskNameText.setText("背单词")
        b.taskTimeText.performClick()
        StandIn.settle()
        screen.shownDialog<CustomDatePickerDialog>().requireBinding().confirm.performClick()
        StandIn.settle()
        screen.shownDialog<DateRangePickerDialog>().requireBinding().confirm.performClick()
        b.weekRepeatModeBtn.performClick()
        tapRow(b.weekRecyclerView, 0)
        tapRow(b.weekRecyclerView, 2)
        b.modeNameText.performClick()
        StandIn.settle()
        tapRow(screen.shownDialog<OptionBottomDialog<*>>().requireBinding().optionRecyclerView, 2)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the button ignores a second tap within a second
        b.createText.performClick()
        waitFor { screen.isFinishing }

        val task = StandIn.store.tasks.values.single { it.userId == me.id }
        assertEquals(b.taskTimeText.text.toString(), "${task.date}  ${task.start} - ${task.end}")
        assertEquals(listOf("背单词", LocalDate.now().toString(), "week", "周一,周三"), listOf(task.name, task.date, task.type, task.time))
        assertEquals(3, task.mode)
        assertTrue(screen.isFinishing)
    }
}
