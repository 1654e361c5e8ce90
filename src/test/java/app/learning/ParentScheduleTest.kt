package app.learning

import app.tapAgain
import android.content.Intent
import android.view.View
import app.StandIn
import app.dialog.DateRangePickerDialog
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.learning.ParentScheduleSettingActivity
import com.dalnetra.heteronomy.view.MainSchedulePeriodLayout
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.widget.NumberPicker
import com.loper7.date_time_picker.DateTimePicker
import stubserver.Store

/** The main parent adds a weekly rest period to the child's schedule. */
@RunWith(RobolectricTestRunner::class)
class ParentScheduleTest {

    @Before
    fun setUp() = StandIn.setUp()

    /** Turns a time wheel's hour and minute columns as a finger would. */
    private fun DateTimePicker.turn(hour: Int, minute: Int) = listOf(3 to hour, 4 to minute).forEach { (column, value) ->
        val wheel = getChildAt(column) as NumberPicker
        // The old value is read before the change because the listener receives both the old and
        // the new value, as a real scroll would report them.
        val old = wheel.value
        wheel.value = value
        // Setting value on a NumberPicker does not fire its change listener, so the listener is
        // called by hand through the shadow, as if the wheel had been scrolled.
        shadowOf(wheel).onValueChangeListener.onValueChange(wheel, old, value)
    }

    @Test
    fun addsAWeeklyRestPeriod() {
        val kid = StandIn.newUser(Store.STUDENT, "小明").apply { vipTime = -1 }
        // Only 小明, whose id goes into the intent, gets vipTime -1. The second child is only bound
        // to the same parent.
        parentWith(kid, StandIn.newUser(Store.STUDENT, "小红"))
        val start = Intent(RuntimeEnvironment.getApplication(), ParentScheduleSettingActivity::class.java)
            .putExtra("studentId", kid.id.toString()).putExtra("mainParent", true)
        val screen = Robolectric.buildActivity(ParentScheduleSettingActivity::class.java, start).setup().get()
        val b = screen.binding
        // The submit text reading 设置时间段模式 marks the screen as loaded.
        StandIn.settle { b.periodSubmitText.text == "设置时间段模式" }

        b.periodSubmitText.performClick()
        StandIn.settle()
        b.periodSubmitText.tapAgain()
        assertEquals("不能对过去的时间设置日重复", StandIn.toast())
        b.weekRadio.performClick()
        b.addPeriodText.performClick()
        // The newest period is taken as the last MainSchedulePeriodLayout among the detail
        // layout's children.
        val period = (0 until b.scheduleDetailLayout.childCount).map { b.scheduleDetailLayout.getChildAt(it) }
            .filterIsInstance<MainSchedulePeriodLayout>().last()
        period.findViewById<View>(R.id.displayStartTime).performClick()
        StandIn.settle()
        val picker = screen.supportFragmentManager.fragments.filterIsInstance<DateRangePickerDialog>().single().requireBinding()
        picker.startPicker.turn(12, 0)
        picker.endPicker.turn(13, 0)
        picker.confirm.performClick()
        period.findViewById<View>(R.id.displayMode).performClick()
        // Option 0 of the mode sheet is picked. For it, the stored slot's mode is expected to read
        // 1.
        pickOption(screen.supportFragmentManager, 0)
        period.findViewById<View>(R.id.saveBtn).performClick()
        b.periodSubmitText.tapAgain()
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
        // this array from 周日. On a Wednesday it gives 4, which is 周三.
        val day = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]
        StandIn.settle { StandIn.store.scheds["family:${kid.id}"]?.week?.get(day) != null }

        val slot = StandIn.store.scheds["family:${kid.id}"]!!.week[day]!!.single()
        // Start, end and mode are joined into one string, so a failure shows all three at once.
        assertEquals("12:00-13:00 1", "${slot.start_time}-${slot.end_time} ${slot.mode}")
    }
}
