/*
 * Checks a teacher's class statistics against a StandIn store holding one class with one student.
 * That student has a leave and a finished task today. The fragment sits in a bare
 * AppCompatActivity. After the class counts are read, tapping the student's row must start
 * StatisticsActivity with that student's id. That screen's StatisticsFragment then shows the
 * student's own figures, with its top layout hidden.
 */
package app.statistics

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.StandIn
import app.tools.SessionManager
import com.dalnetra.heteronomy.CommonViewModel
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.statistics.StatisticsActivity
import com.dalnetra.heteronomy.statistics.StatisticsFragment
import com.dalnetra.heteronomy.statistics.StatisticsTeacherFragment
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Store

/** A teacher's class statistics, then one student's statistics from the list. */
@RunWith(RobolectricTestRunner::class)
class StatisticsTeacherFragmentTest {

    @Before
    fun setUp() = StandIn.setUp()

    @Test
    fun theClassCountsAndOneStudentsStatistics() {
        val store = StandIn.store
        val teacher = StandIn.loginAs(Store.TEACHER, "王老师")
        // The class name is shown as the grade followed by the class, 一年级1班.
        val team = store.addTeam(teacher.id, "1班", "实验小学", "一年级")
        val kid = StandIn.newUser(Store.STUDENT, "小明")
        team.students.add(kid.id)
        val today = LocalDate.now().toString()
        // A leave that starts and ends today counts the student as on leave.
        store.leaves[1] = Store.Leave().apply { id = 1; userId = kid.id; start = today; end = today }
        store.tasks[2] = Store.Task().apply {
            // Putting today into done marks the only task finished, so the completion rate is
            // 100%.
            id = 2; userId = kid.id; mode = 1; name = "作业"; date = today; start = "08:00"; end = "09:00"; type = "no"; done[today] = 0L
        }
        CommonViewModel().fetchUserProfile()
        StandIn.settle { SessionManager.userProfile != null }

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = StatisticsTeacherFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val b = fragment.binding
        StandIn.settle { b.studentRecyclerView.adapter!!.itemCount == 1 }

        assertEquals("一年级1班", b.currentClassNameText.text.toString())
        // The one student is counted as on leave but not as managed.
        assertEquals(listOf("1人", "0人", "1人", "1人"), listOf(b.countText, b.managedText, b.leaveText, b.diffText).map { it.text.toString() })
        // Measuring and laying out the list creates the row's view holder so that it can be
        // clicked.
        b.studentRecyclerView.measure(0, 0)
        b.studentRecyclerView.layout(0, 0, 1000, 1000)
        b.studentRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val intent = shadowOf(host).nextStartedActivity
        // The student's id travels as a string extra under userId.
        assertEquals(kid.id.toString(), intent.getStringExtra("userId"))
        val page = Robolectric.buildActivity(StatisticsActivity::class.java, intent).setup().get()
        val stats = page.supportFragmentManager.findFragmentById(R.id.tomato_fragment_container) as StatisticsFragment
        StandIn.settle { stats.binding.completeTaskText.text == "1" }
        assertEquals("小明", page.titleText?.text.toString())
        // When opened for one student, the fragment hides its top layout.
        assertEquals(View.GONE, stats.binding.topLayout.visibility)
        assertEquals("100%", stats.binding.completeRateText.text.toString())
    }
}
