/*
 * Robolectric tests of the VIP purchase, school fee, card redemption and own VIP status screens.
 * Each screen is seeded through the StandIn store and driven through its view binding. Screens for
 * a child get the child through the studentId and studentName extras built by intent(). Orders are
 * read back from the store, where a cancelled payment leaves status 0 and the child without VIP.
 */
package app.learning

import app.row
import app.tapAgain
import android.content.Intent
import android.view.View
import app.StandIn
import app.dialog.PayTypeDialog
import app.start.Screens
import app.tools.SessionManager
import com.dalnetra.heteronomy.CommonViewModel
import com.dalnetra.heteronomy.learning.ExchangeVipActivity
import com.dalnetra.heteronomy.learning.StudentVipActivity
import com.dalnetra.heteronomy.mine.FamilyHeadPaymentActivity
import com.dalnetra.heteronomy.mine.MineVipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.Store

/** Buying VIP for a child (the payment stays unpaid), redeeming a card, one's own VIP status. */
@RunWith(RobolectricTestRunner::class)
class VipTest {

    @Before
    fun setUp() = StandIn.setUp()

    /**
     * The child's id is passed as a string extra, next to the name.
     */
    private fun intent(screen: Class<*>, kid: Store.User) =
        Intent(RuntimeEnvironment.getApplication(), screen).putExtra("studentId", kid.id.toString()).putExtra("studentName", kid.nickname)

    @Test
    fun buyingVipForAChildEndsUnpaid() {
        val kid = StandIn.newUser(Store.STUDENT, "小明")
        // The parent has a second child, so the order is expected to carry the id from the extras,
        // not the other child's.
        parentWith(kid, StandIn.newUser(Store.STUDENT, "小红"))
        val screen = Robolectric.buildActivity(StudentVipActivity::class.java, intent(StudentVipActivity::class.java, kid)).setup().get()
        val b = screen.binding
        StandIn.settle { b.allRecyclerView.adapter!!.itemCount == 3 }
        // No package is chosen yet, so this click gives only a toast.
        b.openVipText.performClick()
        assertEquals("请先选择VIP套餐", StandIn.toast())

        // Row 1 is picked; the order name expected below comes from that package.
        b.allRecyclerView.row(1).performClick()
        b.openVipText.tapAgain()
        StandIn.settle()
        screen.supportFragmentManager.fragments.filterIsInstance<PayTypeDialog>().single().requireBinding().alipayText.performClick()
        StandIn.settle { StandIn.store.orders.isNotEmpty() && StandIn.toast() == "取消支付" }
        val order = StandIn.store.orders.values.last()
        // One string compares name, payment method, student id and status, where status 0 is
        // unpaid.
        assertEquals("年度会员 alipay ${kid.id} 0", "${order.name} ${order.payMethod} ${order.studentId} ${order.status}")
        assertFalse(kid.vip())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun theSchoolFeeScreenTakesAChildFromTheParentsList() {
        parentWith(StandIn.newUser(Store.STUDENT, "小明"))
        val screen = Robolectric.buildActivity(FamilyHeadPaymentActivity::class.java).setup().get()
        val b = screen.binding
        StandIn.settle { b.packageRecyclerView.adapter!!.itemCount > 0 }
        // A package is chosen first. Tapping the head image then lets the child be picked from the
        // parent's list, where index 0 is the only child.
        b.packageRecyclerView.row(0).performClick()
        b.headImage.performClick()
        Screens.pick(screen, 0)
        assertEquals("小明", b.studentNameText.text.toString())
        b.sureText.tapAgain()
        StandIn.settle()
        // Paying must open exactly one payment dialog.
        assertEquals(1, screen.supportFragmentManager.fragments.filterIsInstance<PayTypeDialog>().size)
    }

    @Test
    fun aValidCardTurnsVipOnAndAWrongOneIsRefused() {
        val kid = StandIn.newUser(Store.STUDENT, "小明")
        parentWith(kid)
        val screen = Robolectric.buildActivity(ExchangeVipActivity::class.java, intent(ExchangeVipActivity::class.java, kid)).setup().get()
        val b = screen.binding
        // The first password is refused and the child stays without VIP; the second one redeems
        // the same card.
        b.codeEdit.setText("VC100001")
        b.passwordEdit.setText("000000")
        b.useText.performClick()
        StandIn.settle { StandIn.toast() != null }
        assertEquals("卡号或密码错误", StandIn.toast())
        assertFalse(kid.vip())

        b.passwordEdit.setText("260001")
        b.useText.tapAgain()
        StandIn.settle { screen.isFinishing }
        // The success toast is looked for among all toasts, not only the last one.
        assertTrue("兑换成功" in StandIn.toasts())
        assertTrue(kid.vip())
    }

    @Test
    fun showsOwnVipStatus() {
        // With vipTime -1 the profile reports is_vip 1, and the screen shows the permanent label
        // with the no-VIP text hidden.
        parentWith().vipTime = -1
        CommonViewModel().fetchUserProfile()
        // The screen reads the session profile, so it is created only once is_vip there is 1.
        StandIn.settle { SessionManager.userProfile?.is_vip == 1 }
        val b = Robolectric.buildActivity(MineVipActivity::class.java).setup().get().binding
        assertEquals("永久会员", b.vipTimeText.text.toString())
        assertEquals(View.GONE, b.noVipText.visibility)
    }
}
