/*
 * Robolectric tests of the head teacher's approval screen, run against the StandIn store. Requests
 * to join are put straight into the store, and the screen is opened with the class id as gradeId.
 * Rows of its list fragment open a detail screen. The results of its agree and refuse actions are
 * checked by reading the store afterwards. The second test detaches and reattaches the list
 * fragment to check that a rebuilt view still gets its rows.
 */
package app.clazz

import app.tapAgain
import app.StandIn
import com.dalnetra.heteronomy.clazz.CheckListFragment
import com.dalnetra.heteronomy.clazz.MyCheckActivity
import com.dalnetra.heteronomy.learning.CheckDetailActivity
import com.dalnetra.heteronomy.learning.RefuseWhiteListAppApplyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** Approvals: the head teacher approves one student's request to join and refuses another's with a remark. */
@RunWith(RobolectricTestRunner::class)
class MyCheckActivityTest {

    @Before
    fun setUp() = StandIn.setUp()

    /**
     * Builds a student request to join the team and adds it to the store. The creation time is set
     * in whole seconds from the millisecond clock. The audit is returned so the test can later
     * read its status and remark.
     */
    private fun ask(team: Store.Team, user: Store.User) = Store.Audit().also {
        it.id = StandIn.store.nextId(); it.teamId = team.id; it.userId = user.id; it.type = "student"; it.createtime = System.currentTimeMillis() / 1000
        StandIn.store.audits.add(it)
    }

    @Test
    fun headTeacherApprovesOneAndRefusesAnotherWithARemark() {
        val fx = ClassFixture()
        val ming = StandIn.newUser(Store.STUDENT, "小明")
        val hong = StandIn.newUser(Store.STUDENT, "小红")
        ask(fx.team, ming)
        val refused = ask(fx.team, hong)
        val check = open<MyCheckActivity>("gradeId" to fx.team.id)
        StandIn.settle { check.supportFragmentManager.fragments.any { it is CheckListFragment } }
        val rv = check.supportFragmentManager.fragments.filterIsInstance<CheckListFragment>().first().binding.recyclerView
        // Both requests must be listed before rows are clicked by position.
        StandIn.settle { rv.adapter?.itemCount == 2 }

        // The asserted content text shows that row 1 holds Ming's request, the one added first, so
        // the newer request is at row 0.
        rv.clickRow(1)
        val approve = check.next<CheckDetailActivity>()
        assertEquals("小明学生通过扫码申请绑定班级！", approve.binding.contentText.text.toString())
        approve.binding.agreeText.tapAgain()
        StandIn.settle { approve.isFinishing }
        assertTrue(fx.team.students.contains(ming.id))

        // Row 0 is Hong's request, the one kept as refused.
        rv.clickRow(0)
        val detail = check.next<CheckDetailActivity>()
        detail.binding.refuseText.tapAgain()
        val refuse = detail.next<RefuseWhiteListAppApplyActivity>()
        // The first submit, with the reason still empty, must give the toast and change nothing.
        refuse.binding.submitText.tapAgain()
        assertEquals("请填写原因", StandIn.toast())
        refuse.binding.reasonText.setText("不是本班学生")
        refuse.binding.submitText.tapAgain()
        // Both screens have to close: the refusal screen and the detail screen that started it.
        StandIn.settle { refuse.isFinishing && detail.isFinishing }
        // A refusal leaves status -1 and the typed remark on the audit, and the student is not
        // added to the team.
        assertEquals(-1, refused.status)
        assertEquals("不是本班学生", refused.remark)
        assertFalse(fx.team.students.contains(hong.id))
    }

    @Test
    fun aListWhoseViewIsMadeAgainShowsItsRows() {
        val fx = ClassFixture()
        ask(fx.team, StandIn.newUser(Store.STUDENT, "小明"))
        val check = open<MyCheckActivity>("gradeId" to fx.team.id)
        StandIn.settle { check.supportFragmentManager.fragments.any { it is CheckListFragment } }
        val list = check.supportFragmentManager.fragments.filterIsInstance<CheckListFragment>().first()
        StandIn.settle { list.binding.recyclerView.adapter?.itemCount == 1 }
        // The view goes and comes back while the fragment stays, as on the back stack.
        check.supportFragmentManager.beginTransaction().detach(list).commitNow()
        check.supportFragmentManager.beginTransaction().attach(list).commitNow()
        // After the reattach no request was added, so the rebuilt view must show the same single
        // row.
        StandIn.settle { list.binding.recyclerView.adapter?.itemCount == 1 }
        assertEquals(1, list.binding.recyclerView.adapter?.itemCount)
    }
}
