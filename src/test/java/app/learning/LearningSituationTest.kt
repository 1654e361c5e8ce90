package app.learning

import app.row
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.StandIn
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.learning.LearningSituationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** The parent's 学情 tab lists the children and what they use, behind the VIP/class gate. */
@RunWith(RobolectricTestRunner::class)
class LearningSituationTest {

    @Before
    fun setUp() = StandIn.setUp()

    private fun open(): LearningSituationFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its views exist when the caller reads
        // the binding right after open returns.
        return LearningSituationFragment().also { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
    }

    @Test
    fun showsChildrenAndTheirAppUseAndGatesANonMember() {
        // Only 小明 gets vipTime -1, the same value the dealer test expects after a permanent
        // binding. 小红 keeps the default, so her row leads to the non-member gate.
        val vip = StandIn.newUser(Store.STUDENT, "小明").apply { vipTime = -1 }
        val plain = StandIn.newUser(Store.STUDENT, "小红")
        parentWith(vip, plain)
        listOf(vip to "微信", plain to "计算器").forEach { (kid, app) ->
            StandIn.store.appUses.add(Store.AppUse().apply { userId = kid.id; name = app; pkg = "p.$app"; image = ""; createtime = 1 })
        }
        val tab = open()
        val students = tab.binding.studentRecyclerView
        // Waiting until both adapters hold two items keeps the assertions below from reading a
        // half-loaded tab.
        StandIn.settle { students.adapter!!.itemCount == 2 && tab.binding.appUsageRecyclerView.adapter!!.itemCount == 2 }

        // Row 0 of the feed is 小红, although 小明 was seeded first, while the student list keeps 小明
        // at row 0, so the two lists are ordered differently.
        val feed = tab.binding.appUsageRecyclerView.row(0).findViewById<TextView>(R.id.tvInfo).text.toString()
        assertEquals("小红正在使用“计算器”，点击查看使用数据", feed)
        assertEquals("小明", students.row(0).findViewById<TextView>(R.id.tvNickname).text.toString())
        // The grant-access switch sits on 小红's row, the child without VIP. Clicking it leaves a
        // single child fragment, whose view is searched for the non-member text.
        students.row(1).findViewById<TextView>(R.id.grantAccessSwitch).performClick()
        StandIn.settle()
        val gate = tab.childFragmentManager.fragments.single().requireView()
        assertTrue(gate.findText("还未开通会员"))
    }

    /** A dealer spends its one free permanent VIP on a child from the gate's buy button. */
    @Test
    fun aDealerBindsItsFreePermanentVip() {
        val kid = StandIn.newUser(Store.STUDENT, "小红")
        val dealer = StandIn.loginAs(Store.PARENT, "家长").apply { this.dealer = 1 }
        bind(kid, dealer)
        com.dalnetra.heteronomy.CommonViewModel().fetchUserProfile()
        StandIn.settle { app.tools.SessionManager.userProfile?.is_dealer == 1L }
        val tab = open()
        val students = tab.binding.studentRecyclerView
        StandIn.settle { students.adapter!!.itemCount == 1 }
        // The class-time item on the only child row opens a one-button dialog. Its ok button leads
        // to the NoticeDialog2 that carries the offer.
        students.row(0).findViewById<TextView>(R.id.item_classTimePeriodModification).performClick()
        StandIn.settle()
        (tab.childFragmentManager.fragments.single() as app.dialog.OneButtonDialog).requireBinding().okText.performClick()
        StandIn.settle()
        val offer = tab.childFragmentManager.fragments.filterIsInstance<app.dialog.NoticeDialog2>().single().requireBinding()
        assertEquals("是否使用永久会员绑定资格？", offer.contentText.text.toString())
        offer.setText.performClick()
        // The wait ends on the success toast, so the store changes checked below are already made.
        StandIn.settle { StandIn.toast() == "会员绑定成功" }
        assertEquals(-1L, kid.vipTime)
        assertEquals(kid.id, dealer.vipStudent)
    }
}
