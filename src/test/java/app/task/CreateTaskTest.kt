package app.task

import app.StandIn
import app.tapAgain
import app.dialog.CustomDatePickerDialog
import app.dialog.DateRangePickerDialog
import app.dialog.OptionBottomDialog
import com.dalnetra.heteronomy.task.CreateTaskActivity
import com.loper7.date_time_picker.DateTimePicker
import com.loper7.date_time_picker.number_picker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.Store
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit

/** A new task with its time, weekly repeat and focus mode; an empty name is refused. */
@RunWith(RobolectricTestRunner::class)
class CreateTaskTest {

    @Before
    fun setUp() = StandIn.setUp()

    /** Turns the hour and minute wheels as a finger would. */
    private fun DateTimePicker.turn(hour: Int, minute: Int) = listOf(3 to hour, 4 to minute).forEach { (column, value) ->
        val wheel = getChildAt(column) as NumberPicker
        // The old value is kept because the change listener is given both the old value and the
        // new one.
        val old = wheel.value
        wheel.value = value
        // The listener is called by hand with both values, as a real turn of the wheel would.
        shadowOf(wheel).onValueChangeListener.onValueChange(wheel, old, value)
    }

    @Test
    fun createsAWeeklyTaskAndRefusesAnEmptyName() {
        val day = LocalDate.now().plusDays(1) // tomorrow at 09:00, which the five minutes on keep inside the day
        val me = StandIn.loginAs(Store.STUDENT)
        val screen = Robolectric.buildActivity(CreateTaskActivity::class.java).setup().get()
        val b = screen.binding
        // The empty name is refused before any date or time is checked.
        b.createText.performClick()
        assertEquals("请填写计划名称", StandIn.toast())

        b.taskNameText.setText("背单词")
        b.taskTimeText.performClick()
        StandIn.settle()
        val date = screen.shownDialog<CustomDatePickerDialog>().requireBinding()
        // Noon keeps the chosen millisecond on that day in the system zone.
        date.picker.setDefaultMillisecond(day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
        date.confirm.performClick()
        StandIn.settle()
        val range = screen.shownDialog<DateRangePickerDialog>().requireBinding()
        range.startPicker.turn(9, 0)
        range.endPicker.turn(9, 1) // its minute wheel steps by 5; it keeps a later end that the start first had
        range.confirm.performClick()
        // Another date whose time range is cancelled leaves the date and times as they were.
        b.taskTimeText.tapAgain()
        StandIn.settle()
        val other = screen.shownDialog<CustomDatePickerDialog>().requireBinding()
        other.picker.setDefaultMillisecond(day.plusDays(1).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
        other.confirm.performClick()
        StandIn.settle()
        screen.shownDialog<DateRangePickerDialog>().requireBinding().cancel.performClick()
        b.weekRepeatModeBtn.performClick()
        // Rows 0 and 2 are saved as "周一,周三".
        tapRow(b.weekRecyclerView, 0)
        tapRow(b.weekRecyclerView, 2)
        b.modeNameText.performClick()
        StandIn.settle()
        // Row 2 of the focus options is saved as mode 3.
        tapRow(screen.shownDialog<OptionBottomDialog<*>>().requireBinding().optionRecyclerView, 2)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the button ignores a second tap within a second
        b.createText.performClick()
        // The screen finishes only once the create call has succeeded.
        StandIn.settle { screen.isFinishing }

        val task = StandIn.store.tasks.values.single { it.userId == me.id }
        // The text keeps the first date and times, with two spaces before the time range.
        assertEquals("$day  09:00 - 09:05", b.taskTimeText.text.toString())
        assertEquals(b.taskTimeText.text.toString(), "${task.date}  ${task.start} - ${task.end}")
        assertEquals(listOf("背单词", day.toString(), "week", "周一,周三"), listOf(task.name, task.date, task.type, task.time))
        assertEquals(3, task.mode)
        assertTrue(screen.isFinishing)
    }
}
