/*
 * Checks a parent's 统计 tab against data placed straight into StandIn.store. One child has tasks,
 * tomatoes and app use around today; the other has none. The fragment is hosted in a bare
 * AppCompatActivity, and each check first waits with settle because the figures load
 * asynchronously. The helpers set, series and label read the LineChart data sets inside each
 * StatisticsChartView. This lets the asserts compare plain float lists and the week label carried
 * in an entry's data.
 */
package app.statistics

import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.StandIn
import app.row
import app.dialog.OptionBottomDialog
import app.model.StatisticsItem
import app.tools.SessionManager
import com.dalnetra.heteronomy.CommonViewModel
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.statistics.PhoneAppUsageActivity
import com.dalnetra.heteronomy.statistics.StatisticsFragment
import com.dalnetra.heteronomy.view.StatisticsChartView
import com.github.mikephil.charting.charts.LineChart
import java.time.LocalDate
import java.time.temporal.IsoFields
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Store

/** The 统计 tab of a parent, for a child with several days of tasks and tomatoes, and for one with none. */
@RunWith(RobolectricTestRunner::class)
class StatisticsFragmentTest {

    @Before
    fun setUp() = StandIn.setUp()

    @Test
    fun aChildsTotalsAndChartsFollowTheRangeAndAnIdleChildShowsZeros() {
        val store = StandIn.store
        val parent = StandIn.loginAs(Store.PARENT, "家长")
        val busy = StandIn.newUser(Store.STUDENT, "小明")
        val idle = StandIn.newUser(Store.STUDENT, "小红")
        // Both children are guarded by the parent, which gives the name picker two options.
        // Position 1, tapped later, must be 小红.
        for (kid in listOf(busy, idle)) store.guards.add(Store.Guard().apply { studentId = kid.id; parentId = parent.id; relation = "父亲" })
        val today = LocalDate.now()
        // Every task belongs to busy. Putting the task's date into done marks it finished for that
        // day.
        fun task(day: LocalDate, finished: Boolean) = Store.Task().apply {
            id = store.nextId(); userId = busy.id; mode = 1; name = "作业"; date = day.toString(); start = "08:00"; end = "09:00"; type = "no"
            if (finished) done[date] = 0L
            store.tasks[id] = this
        }
        fun tomato(day: LocalDate) = store.uses.add(Store.Use().apply {
            userId = busy.id; kind = "tomato"; mode = 1; seconds = 1500; done = true; date = day.toString()
        })
        // Today has one finished and one open task, giving 1 of 2, or 50%. Two days back has one
        // finished task, giving 100%.
        task(today, true); task(today, false); task(today.minusDays(2), true)
        // Two tomatoes fall today. The third, ten days back, is outside the seven-day range but
        // inside the four-week range.
        tomato(today); tomato(today); tomato(today.minusDays(10))
        store.appUses.add(Store.AppUse().apply { userId = busy.id; pkg = "p.game"; name = "游戏"; image = ""; seconds = 600; date = today.toString() })
        CommonViewModel().fetchUserProfile()
        StandIn.settle { SessionManager.userProfile != null }

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = StatisticsFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val b = fragment.binding
        // Waits for the focus count of today's two tomatoes and for both seven-point charts before
        // anything is read.
        StandIn.settle { b.focusCountText.text == "2" && series(b.taskChartView, 0).size == 7 && series(b.todoChartView, 0).size == 7 }

        assertEquals("小明", b.titleNameText.text.toString())
        // Two tomatoes of 1500 seconds make 3000 seconds, which is shown as 50分.
        assertEquals(listOf("1", "1", "50%", "50分"), listOf(b.completeTaskText, b.unCompleteTasText, b.completeRateText, b.focusTimeText).map { it.text.toString() })
        // The seven days end with today: index 6 is today with 2 tasks, and index 4 is two days
        // back with 1 task.
        assertEquals(listOf(0f, 0f, 0f, 0f, 1f, 0f, 2f), series(b.taskChartView, 0))
        // The second series is the completion rate: 100% two days back and 50% today.
        assertEquals(listOf(0f, 0f, 0f, 0f, 100f, 0f, 50f), series(b.taskChartView, 1))
        // Only today's two tomatoes fall within the seven days.
        assertEquals(listOf(0f, 0f, 0f, 0f, 0f, 0f, 2f), series(b.todoChartView, 0))

        // the app's usage detail: its seven-day chart runs to today
        StandIn.settle { b.appUseTimeRecyclerView.adapter!!.itemCount == 1 }
        b.appUseTimeRecyclerView.row(0).performClick()
        val detail = Robolectric.buildActivity(PhoneAppUsageActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        StandIn.settle { detail.binding.last7LineChart.data != null }
        // X value 6 is the last of the seven points and formats as today's month/day.
        assertEquals("${today.monthValue}/${today.dayOfMonth}", detail.binding.last7LineChart.xAxis.valueFormatter.getFormattedValue(6f))

        b.todoChartView.findViewById<Button>(R.id.weekMode).performClick()
        // Week mode gives four points, one for each week.
        StandIn.settle { series(b.todoChartView, 0).size == 4 }
        val weeks = series(b.todoChartView, 0)
        // The current week holds today's two tomatoes. The total of 3 also counts the tomato from
        // ten days back.
        assertEquals(listOf(2f, 3f), listOf(weeks.last(), weeks.sum()))
        assertEquals(50f, series(b.todoChartView, 1).last())
        // Index 3 is the current week, labelled 第N周 with its ISO week number.
        assertEquals("第${today.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)}周", label(b.todoChartView, 3))

        b.titleNameText.performClick()
        StandIn.settle()
        val picker = fragment.childFragmentManager.fragments.filterIsInstance<OptionBottomDialog<*>>().single()
        val options = picker.requireBinding().optionRecyclerView
        // Measuring and laying out the list creates its view holders, which
        // findViewHolderForAdapterPosition needs.
        options.measure(0, 0)
        options.layout(0, 0, 1000, 1000)
        options.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Switching to the idle child must reset the focus count and both charts to zeros.
        StandIn.settle { b.focusCountText.text == "0" && series(b.taskChartView, 0).all { it == 0f } && series(b.todoChartView, 0).all { it == 0f } }

        assertEquals("小红", b.titleNameText.text.toString())
        assertEquals(listOf("0", "0", "0%", "0分", "0分"), listOf(b.completeTaskText, b.unCompleteTasText, b.completeRateText, b.focusTimeText, b.gameTimeText).map { it.text.toString() })
        assertEquals(0, (b.appUseTimeRecyclerView.adapter as RecyclerView.Adapter<*>).itemCount)
    }

    /**
     * Returns the data set at index from the chart inside the view, or null before any data
     * arrives.
     */
    private fun set(view: StatisticsChartView, index: Int) = view.findViewById<LineChart>(R.id.pump_chart).data?.dataSets?.get(index)

    /**
     * Reads each entry's y in order. With no data it returns an empty list instead of throwing, so
     * settle conditions can call it at any time.
     */
    private fun series(view: StatisticsChartView, index: Int): List<Float> =
        set(view, index)?.let { s -> (0 until s.entryCount).map { s.getEntryForIndex(it).y } }.orEmpty()

    /**
     * Each entry carries a StatisticsItem in its data, and the item's date field holds the axis
     * label.
     */
    private fun label(view: StatisticsChartView, at: Int) = (set(view, 0)!!.getEntryForIndex(at).data as StatisticsItem).date
}
