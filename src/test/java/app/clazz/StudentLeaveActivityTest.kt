/*
 * Opens StudentLeaveActivity as head teacher for the fixture's second student, adds a leave
 * through TimeScheduleDialog and deletes it from the list, checking the in-memory store after each
 * step. The start is tomorrow at 08:00. A ten-minute end is refused by the dialog's thirty-minute
 * minimum, and a 24-hour end is accepted.
 */
package app.clazz

import app.tapAgain
import app.StandIn
import com.chad.library.adapter.base.BaseQuickAdapter
import app.dialog.TimeScheduleDialog
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.clazz.StudentLeaveActivity
import com.dalnetra.heteronomy.databinding.DialogScheduleBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** A student's leave: the head teacher adds a leave and deletes it. */
@RunWith(RobolectricTestRunner::class)
class StudentLeaveActivityTest {

    @Before
    fun setUp() = StandIn.setUp()

    @Test
    fun headTeacherAddsAndDeletesALeave() {
        val fx = ClassFixture()
        val student = fx.students[1]
        val screen = open<StudentLeaveActivity>("studentId" to student.id.toString(), "isMainTeacher" to true)
        // Tomorrow keeps the leave in the future; seconds are left unset because the check below
        // only reads hours and minutes.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 8); set(Calendar.MINUTE, 0) }.timeInMillis
        val panel = screen.binding.contentPanel
        // The last child of the content panel is the control that opens the leave dialog.
        panel.getChildAt(panel.childCount - 1).tapAgain()
        val dialog = screen.supportFragmentManager.shown<TimeScheduleDialog>()
        val db = dialog.requireBinding() as DialogScheduleBinding
        db.startTimeText.tapAgain()
        // The date pickers open in the dialog's own child fragment manager, not in the activity's.
        dialog.childFragmentManager.pickTime(start)
        db.endTimeText.tapAgain()
        dialog.childFragmentManager.pickTime(start + 10 * 60_000)
        db.submitText.tapAgain()
        assertEquals("请假时间至少30分钟", StandIn.toast())
        db.endTimeText.tapAgain()
        // 24 * 3600_000 ms is one day, well past the thirty-minute minimum.
        dialog.childFragmentManager.pickTime(start + 24 * 3600_000)
        db.submitText.tapAgain()

        val rv = screen.binding.recyclerView
        StandIn.settle { rv.adapter?.itemCount == 1 }
        val leave = StandIn.store.leaves.values.single { it.userId == student.id }
        // The store keeps the start as a date followed by HH:mm.
        assertTrue(leave.start.endsWith(" 08:00"))

        rv.clickRow(0, R.id.del)
        screen.supportFragmentManager.confirm()
        // Waits for both the store and the adapter, since the list refreshes only after the delete
        // call returns.
        StandIn.settle { StandIn.store.leaves.values.none { it.userId == student.id } && (rv.adapter as BaseQuickAdapter<*, *>).data.isEmpty() }
        assertTrue(StandIn.store.leaves.values.none { it.userId == student.id })
    }
}
