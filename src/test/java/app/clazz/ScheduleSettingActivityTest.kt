/*
 * Opens ScheduleSettingActivity twice for the fixture's class: first with editable false to check
 * that the setting buttons are hidden, then with editable true to drive its edits through dialogs
 * into the in-memory store. The editable pass sets the term start and end through the date picker.
 * It marks the fifteenth of the current month through the calendar and an option sheet. It then
 * saves a weekly Monday period through the period editor's range picker. Every check reads the
 * store's team or schedule entry after StandIn.settle returns.
 */
package app.clazz

import app.tapAgain
import android.view.View
import androidx.core.view.isVisible
import app.dialog.DateRangePickerDialog
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.databinding.DialogDateRangePickerBinding
import app.StandIn
import com.dalnetra.heteronomy.clazz.ScheduleSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The class schedule: only the head teacher edits it; term dates, one day's type and a weekly rest period. */
@RunWith(RobolectricTestRunner::class)
class ScheduleSettingActivityTest {

    @Before
    fun setUp() = StandIn.setUp()

    @Test
    fun headTeacherSetsTermAndADayTypeOthersOnlyRead() {
        val fx = ClassFixture()
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        val readOnly = open<ScheduleSettingActivity>("classId" to fx.team.id.toString(), "editable" to false)
        // A dash is shown while the class has no term start, so waiting for it means the first
        // load finished.
        StandIn.settle { readOnly.binding.startSchoolTimeShowText.text == "-" }
        assertFalse(readOnly.binding.setOpenTimeText.isVisible || readOnly.binding.calendarSetText.isVisible)

        val screen = open<ScheduleSettingActivity>("classId" to fx.team.id.toString(), "editable" to true)
        val b = screen.binding
        StandIn.settle { b.startSchoolTimeShowText.text == "-" }
        b.setOpenTimeText.tapAgain()
        // Only the second tap, made before any dates are picked, is checked for the missing-start
        // toast.
        b.setOpenTimeText.tapAgain()
        assertEquals("请选择开学时间", StandIn.toast())
        // Dates relative to today, thirty days back and ninety ahead, keep the term around the
        // current date whenever the test runs.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -30) }.timeInMillis
        val end = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 90) }.timeInMillis
        b.startSchoolTimeText.tapAgain()
        screen.supportFragmentManager.pickTime(start)
        b.endSchoolTimeText.tapAgain()
        screen.supportFragmentManager.pickTime(end)
        b.setOpenTimeText.tapAgain()
        // The shown start uses yyyy-MM-dd, the same form the store keeps in startTime.
        StandIn.settle { b.startSchoolTimeShowText.text == day.format(start) }
        assertEquals(day.format(start), fx.team.startTime)
        assertEquals(day.format(end), fx.team.endTime)

        b.calendarSetText.tapAgain()
        // clickDay lays the calendar out at a fixed width and taps the cell for day 15 of the
        // month it shows.
        b.calendarView.clickDay(15)
        screen.supportFragmentManager.pick(1)
        // Builds the yyyy-MM-dd key for the fifteenth of this month, the key under which the store
        // records the day type.
        val date = day.format(Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 15) }.time)
        StandIn.settle { fx.team.dayTypes[date] == "节假日" }
        assertEquals("节假日", fx.team.dayTypes[date])
        b.calendarSetText.tapAgain()

        // A rest period for boarders, every Monday.
        b.zhuxiaoBtn.tapAgain()
        b.periodSubmitText.tapAgain()
        b.weekRadio.tapAgain()
        b.week1.tapAgain()
        b.addPeriodText.tapAgain()
        // addPeriodText appends a period view, so the last child of the detail layout is the one
        // just added.
        val period = b.scheduleDetailLayout.getChildAt(b.scheduleDetailLayout.childCount - 1)!!
        period.findViewById<View>(R.id.displayStartTime).tapAgain()
        val range = screen.supportFragmentManager.shown<DateRangePickerDialog>().requireBinding() as DialogDateRangePickerBinding
        // From midnight; the end wheel stays at the earliest end it offers.
        range.startPicker.setDefaultMillisecond(Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0) }.timeInMillis)
        range.confirm.tapAgain()
        period.findViewById<View>(R.id.displayMode).tapAgain()
        // Option row 0 chooses the period's display mode.
        screen.supportFragmentManager.pick(0)
        period.findViewById<View>(R.id.saveBtn).tapAgain()
        b.periodSubmitText.tapAgain()
        // The schedule is stored under the team id with a trailing 0; Monday's slots sit under 周一
        // in its week map.
        StandIn.settle { StandIn.store.scheds["team:${fx.team.id}:0"]?.week?.get("周一")?.isNotEmpty() == true }
        val slot = StandIn.store.scheds["team:${fx.team.id}:0"]!!.week["周一"]!!.single()
        // The start comes from the midnight set on the start wheel.
        assertEquals("00:00", slot.start_time)
    }
}
