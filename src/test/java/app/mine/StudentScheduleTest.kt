/*
 * Drives the student's schedule settings screen through the whole life of one weekly period, and
 * checks StandIn.store after each submit. Each step goes through tap(), pick() or turnTo(). Each
 * helper settles after its action, so the next lookup sees the rows and dialogs that the action
 * created. The screen field is shared by all the helpers and must be assigned before any of them
 * runs.
 */
package app.mine

import app.tapAgain
import android.view.View
import com.loper7.date_time_picker.DateTimePicker
import app.StandIn
import app.dialog.DateRangePickerDialog
import app.dialog.OptionBottomDialog
import app.tools.SessionManager
import com.dalnetra.heteronomy.CommonViewModel
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.mine.StudentScheduleSettingActivity
import org.junit.Assert.assertEquals
import com.blankj.utilcode.util.SPUtils
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.Store
import java.time.LocalDate
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** A student adds, changes and deletes a weekly rest period of the own schedule. */
@RunWith(RobolectricTestRunner::class)
class StudentScheduleTest {

    @Before
    fun setUp() = StandIn.setUp()

    /** The stored session would outlive this test in the library's static preferences. */
    @After
    fun tearDown() = SPUtils.getInstance().clear()

    private lateinit var screen: StudentScheduleSettingActivity

    /** Taps once the app's one-second click debouncing has passed. */
    private fun tap(v: View) {
        v.tapAgain()
        StandIn.settle()
    }

    private fun pick(option: Int) {
        // Takes the newest option dialog, because earlier ones may still be in the fragment
        // manager.
        val list = screen.supportFragmentManager.fragments.filterIsInstance<OptionBottomDialog<*>>().last()
            .requireBinding().optionRecyclerView
        // Measuring with zero specs and laying out at a fixed size makes the RecyclerView bind its
        // rows. An unbound position gives null from findViewHolderForAdapterPosition, and the !!
        // would then throw.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(option)!!.itemView.performClick()
        StandIn.settle()
    }

    /** Turns the hour and minute wheels as a user scrolls them (the wheels report each change). */
    private fun DateTimePicker.turnTo(hour: Int, minuteIndex: Int) = listOf(3 to hour, 4 to minuteIndex).forEach { (wheel, value) ->
        ReflectionHelpers.callInstanceMethod<Unit>(getChildAt(wheel), "setValueInternal",
            ClassParameter.from(Int::class.java, value), ClassParameter.from(Boolean::class.java, true))
    }

    /**
     * Each child of scheduleDetailLayout is one period row; index 0 is the period this test works
     * on.
     */
    private fun row(i: Int): View = screen.binding.scheduleDetailLayout.getChildAt(i)

    /** Puts the screen into editing, repeated by week (today's weekday is chosen). */
    private fun editWeekly() {
        // The same periodSubmitText starts editing here and submits the edits later in the test.
        tap(screen.binding.periodSubmitText)
        screen.binding.weekRadio.performClick()
        StandIn.settle()
    }

    /** Long-presses the first period and chooses 编辑. */
    private fun editFirst() {
        row(0).findViewById<View>(R.id.backgroundLayout).performLongClick()
        StandIn.settle()
        pick(0)
    }

    @Test
    fun addChangeAndDeleteAWeeklyPeriod() {
        val me = StandIn.loginAs(Store.STUDENT, "学生")
        CommonViewModel().fetchUserProfile()
        // The screen is built only after the profile has loaded, so it opens with the logged-in
        // student's data.
        StandIn.settle { SessionManager.userProfile != null }
        screen = Robolectric.buildActivity(StudentScheduleSettingActivity::class.java).setup().get()
        StandIn.settle()
        // dayOfWeek.value runs from 1 for Monday to 7 for Sunday. On a Wednesday, 3 - 1 picks
        // index 2, "周三", which is the key that the week map uses.
        val today = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")[LocalDate.now().dayOfWeek.value - 1]
        // Reads today's slots from the store under the "student:<id>" key; the result is null
        // until a schedule holding today exists.
        fun slots() = StandIn.store.scheds["student:${me.id}"]?.week?.get(today)

        editWeekly()
        tap(screen.binding.addPeriodText)
        tap(row(0).findViewById(R.id.saveBtn))
        // Saving a row before any time is chosen must be refused with the start-time toast.
        assertEquals("请选择开始时间", StandIn.toast())
        tap(row(0).findViewById(R.id.displayStartTime))
        // The newest range dialog is the one the tap just opened.
        val range = screen.supportFragmentManager.fragments.filterIsInstance<DateRangePickerDialog>().last()
        // The second argument is a wheel index, not a minute; index 0 ends up as ":00" in the
        // stored "08:00" checked below.
        range.requireBinding().startPicker.turnTo(8, 0)
        range.requireBinding().endPicker.turnTo(9, 0)
        tap(range.requireBinding().confirm)
        tap(row(0).findViewById(R.id.displayMode))
        // The first option of the mode list is stored as mode "1", as the assertion below
        // requires.
        pick(0)
        tap(row(0).findViewById(R.id.saveBtn))
        tap(screen.binding.periodSubmitText)
        StandIn.settle { slots()?.size == 1 }
        assertEquals("08:00-09:00 1", slots()!!.single().let { "${it.start_time}-${it.end_time} ${it.mode}" })

        editWeekly()
        editFirst()
        tap(row(0).findViewById(R.id.displayMode))
        // The second option is stored as mode "2" and replaces the "1" of the first round on the
        // same single slot.
        pick(1)
        tap(row(0).findViewById(R.id.saveBtn))
        tap(screen.binding.periodSubmitText)
        StandIn.settle { slots()?.single()?.mode == "2" }
        assertEquals("2", slots()!!.single().mode)

        editWeekly()
        editFirst()
        tap(row(0).findViewById(R.id.deleteBtn))
        tap(screen.binding.periodSubmitText)
        StandIn.settle { slots()?.isEmpty() == true }
        // Deleting the only period leaves today's list present but empty, so slots() is not null
        // here.
        assertEquals(0, slots()!!.size)
    }
}
