package app.clazz

import app.row
import app.tapAgain
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import com.haibin.calendarview.CalendarView
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.StandIn
import app.dialog.CustomDatePickerDialog
import app.dialog.NoticeDialog2
import com.dalnetra.heteronomy.databinding.DialogCustomDatePickerBinding
import app.dialog.OptionBottomDialog
import com.dalnetra.heteronomy.databinding.DialogCommonBottomListBinding
import com.dalnetra.heteronomy.databinding.DialogNoticeBinding
import app.model.UserProfile
import app.tools.SessionManager
import com.blankj.utilcode.util.GsonUtils
import stubserver.Store

/** A logged-in head teacher with a class of several students, as the teacher's screens start from. */
class ClassFixture(count: Int = 3, className: String = "1班") {
    /**
     * The class is added with this teacher as its owner.
     */
    val teacher: Store.User = StandIn.loginAs(Store.TEACHER, "王老师")
    val team: Store.Team = StandIn.store.addTeam(teacher.id, className, "实验小学", "三年级")
    /**
     * The students are only created, not logged in.
     */
    val students: List<Store.User> = (1..count).map { StandIn.newUser(Store.STUDENT, "学生$it") }

    init {
        // Membership is written straight into the store, with no join request.
        students.forEach { team.students.add(it.id) }
        // loginAs saves only the token; the profile is saved here as well.
        SessionManager.saveUser(GsonUtils.fromJson("""{"id":"${teacher.id}","group_id":3,"nickname":"王老师"}""", UserProfile::class.java))
    }

    /** Another teacher who teaches [subject] in the class. */
    fun subjectTeacher(name: String, subject: String): Store.Member = Store.Member().also {
        // The member id comes from the store's counter, and the teacher is a new user.
        it.id = StandIn.store.nextId(); it.userId = StandIn.newUser(Store.TEACHER, name).id; it.title = subject
        team.teachers.add(it)
    }
}

/** Starts screen [T] with [extras] and sets it up, as the screen before it would. */
inline fun <reified T : Activity> open(vararg extras: Pair<String, Any?>): T =
    Robolectric.buildActivity(T::class.java, Intent(RuntimeEnvironment.getApplication(), T::class.java).putExtras(bundleOf(*extras))).setup().get()

/** Sets up the screen this one started last, checking it is [T]. */
inline fun <reified T : Activity> Activity.next(): T {
    // Taking the intent removes it from the queue, so each started screen is set up only once.
    val intent = Shadows.shadowOf(this).nextStartedActivity
    // Compares class names, so a different screen fails here rather than during setup.
    assertEquals(T::class.java.name, intent.component?.className)
    return Robolectric.buildActivity(T::class.java, intent).setup().get()
}

/** The dialog of type [T] that [fm] shows, once it is shown. */
inline fun <reified T : DialogFragment> FragmentManager.shown(): T {
    // Waits up to 10 s for the dialog. single() fails if two dialogs of the type are shown.
    StandIn.settle { fragments.any { it is T } }
    return fragments.filterIsInstance<T>().single()
}

/** Confirms the NoticeDialog2 that [fm] shows. */
fun FragmentManager.confirm() {
    (shown<NoticeDialog2>().requireBinding() as DialogNoticeBinding).setText.tapAgain()
    // Lets the request made by the confirmation come back.
    StandIn.settle()
}

/** Picks row [position] of the OptionBottomDialog that [fm] shows. */
fun FragmentManager.pick(position: Int) {
    (shown<OptionBottomDialog<*>>().requireBinding() as DialogCommonBottomListBinding).optionRecyclerView.clickRow(position)
    StandIn.settle()
}

/** Sets the CustomDatePickerDialog that [fm] shows to [millis] and confirms it. */
fun FragmentManager.pickTime(millis: Long) {
    val b = shown<CustomDatePickerDialog>().requireBinding() as DialogCustomDatePickerBinding
    // The wheel is set directly, then confirmed as the user would.
    b.picker.setDefaultMillisecond(millis)
    b.confirm.tapAgain()
    StandIn.settle()
}

/** Clicks row [position] of a list, or its child view [childId]. */
fun RecyclerView.clickRow(position: Int, childId: Int = View.NO_ID) {
    val row = row(position)
    (if (childId == View.NO_ID) row else row.findViewById<View>(childId)).tapAgain()
}

/** Taps day [day] of the month a calendar shows. */
fun CalendarView.clickDay(day: Int) {
    // The width is exact at 700 px, and the height is left to the calendar.
    measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    layout(0, 0, 700, measuredHeight)
    // The last child is taken as the month page that receives the touch.
    val page = getChildAt(childCount - 1)
    // The page is drawn once at its own size before it is touched.
    page.draw(Canvas(Bitmap.createBitmap(700, page.height, Bitmap.Config.ARGB_8888)))
    // Calendar months start at 0, while selectedCalendar.month is one higher, hence the -1.
    val first = java.util.Calendar.getInstance().apply { clear(); set(selectedCalendar.year, selectedCalendar.month - 1, 1) }
    // DAY_OF_WEEK is 1 on Sunday, so columns run Sunday first. For example, a month starting on
    // Wednesday (4) puts day 15 at cell 3 + 14 = 17, which is row 2, column 3.
    val index = first.get(java.util.Calendar.DAY_OF_WEEK) - 1 + day - 1
    // Rows are 56 dp high, converted to px.
    val rowHeight = 56 * resources.displayMetrics.density
    // The columns are 100 px wide (700 / 7). The tap lands in the middle of the cell, and only the
    // release is sent.
    val up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, index % 7 * 100f + 50, index / 7 * rowHeight + rowHeight / 2, 0)
    page.dispatchTouchEvent(up)
    StandIn.settle()
}
