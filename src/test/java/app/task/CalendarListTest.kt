/*
 * Places three of today's tasks in StandIn.store, opens the calendar list, and acts on the first
 * row three times through TaskEditDialog. After each action that task leaves today's list, so the
 * first row is then the next task in order. The store is checked for the matching change each
 * time: the date moved to tomorrow, pending set to 1, and the task removed.
 */
package app.task

import app.StandIn
import app.dialog.TaskEditDialog
import com.dalnetra.heteronomy.databinding.DialogTaskEditBinding
import com.dalnetra.heteronomy.task.CalendarListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.Store
import java.time.LocalDate

/** The day's tasks in the calendar; move one to tomorrow, set one pending, delete one. */
@RunWith(RobolectricTestRunner::class)
class CalendarListTest {

    @Before
    fun setUp() = StandIn.setUp()

    @Test
    fun listsTheDaysTasksThenMovesPendsAndDeletesThem() {
        val me = StandIn.loginAs(Store.STUDENT)
        val today = LocalDate.now().toString()
        // Creates tasks at 07:00, 08:00 and 09:00, each lasting 45 minutes. ids keeps their store
        // keys in that order.
        val ids = listOf("晨读", "数学", "英语").mapIndexed { i, name -> addTask(me, name, today, "0${7 + i}:00", "0${7 + i}:45") }
        val screen = Robolectric.buildActivity(CalendarListActivity::class.java).setup().get()
        val list = screen.binding.todoTaskRecyclerView
        StandIn.settle { list.adapter?.itemCount == 3 }
        assertEquals(3, list.adapter?.itemCount)
        // The selected day carries a scheme mark because it has tasks.
        assertTrue(screen.binding.calendarMonthView.selectedCalendar.hasScheme())

        // Taps the first row, applies the action in the dialog it opens, then waits until left
        // rows remain.
        fun onFirstRow(action: (DialogTaskEditBinding) -> Unit, left: Int) {
            tapRow(list, 0)
            action(screen.shownDialog<TaskEditDialog>().requireBinding())
            StandIn.settle { list.adapter?.itemCount == left }
            assertEquals(left, list.adapter?.itemCount)
        }
        onFirstRow({ it.setTomorrowText.performClick() }, 2)
        assertEquals(LocalDate.now().plusDays(1).toString(), StandIn.store.tasks[ids[0]]!!.date)
        onFirstRow({ it.setUnknownText.performClick() }, 1)
        // The first row is now the second task, because the first one moved to tomorrow.
        assertEquals(1, StandIn.store.tasks[ids[1]]!!.pending)
        onFirstRow({ it.deleteText.performClick() }, 0)
        assertFalse(StandIn.store.tasks.containsKey(ids[2]))
    }
}
