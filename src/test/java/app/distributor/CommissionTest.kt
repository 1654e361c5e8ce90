/*
 * Signs in a distributor with a 100.0 balance and one commission ledger entry, loads the system
 * config, then walks CommissionActivity into WithdrawActivity. The withdraw screen takes Alipay as
 * the target from WithdrawTargetDialog and refuses 5 as below the 10.0 minimum. It accepts 30,
 * which the store deducts from the balance and records as a negative ledger entry. Setup and
 * sign-in go through Screens, and each test ends by clearing the user data.
 */
package app.distributor

import android.widget.TextView
import android.view.View
import app.StandIn
import app.StandIn.settle
import app.StandIn.toast
import app.dialog.WithdrawTargetDialog
import app.start.Screens
import app.tapAgain
import app.tools.SessionManager
import com.dalnetra.heteronomy.CommonViewModel
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.mine.CommissionActivity
import com.dalnetra.heteronomy.mine.WithdrawActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Store

/** A distributor reads the commission ledger and withdraws to the bound Alipay account. */
@RunWith(RobolectricTestRunner::class)
class CommissionTest {

    @Before
    fun setUp() = Screens.setUp()

    @After
    fun logOut() = SessionManager.clearUserData()

    @Test
    fun aDistributorWithdrawsCommissionAboveTheMinimum() {
        val me = StandIn.newUser(Store.PARENT, "导销商").apply { dealer = 1; money = 100.0; zfbAccount = "me@example.com" }
        // createtime is in seconds since the epoch, so the milliseconds are divided by 1000.
        StandIn.store.ledger.add(Store.Ledger().apply { userId = me.id; type = "commission"; memo = "客户购买年卡"; money = 100.0; createtime = System.currentTimeMillis() / 1000 })
        Screens.signIn(me)
        // A throwaway CommonViewModel fetches system info and saves it as config; the settle below
        // waits until it is stored.
        CommonViewModel().apply { systemInfo.observeForever { it?.let(SessionManager::saveConfig) }; querySystemInfo() }
        settle { SessionManager.getConfigInfo() != null }

        val c = Robolectric.buildActivity(CommissionActivity::class.java).setup().get()
        val list = c.binding.recyclerView
        settle { list.adapter!!.itemCount == 1 }
        assertEquals("100.00", c.findViewById<TextView>(R.id.balanceText).text.toString())
        // Measures and lays out the list by hand so that a view holder exists for the first row.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("客户购买年卡", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvAction).text)

        c.findViewById<View>(R.id.withdrawText).tapAgain()
        val w = Robolectric.buildActivity(WithdrawActivity::class.java, shadowOf(c).nextStartedActivity).setup().get()
        val b = w.binding
        b.withdrawTargetText.tapAgain()
        settle { w.supportFragmentManager.fragments.any { it is WithdrawTargetDialog } }
        (w.supportFragmentManager.fragments.last { it is WithdrawTargetDialog } as WithdrawTargetDialog).requireBinding().alipayLayout.tapAgain()
        assertEquals("支付宝零钱", b.withdrawTargetText.text.toString())

        b.withdrawMoneyText.setText("5")
        b.submitText.tapAgain()
        assertEquals("提现金额不能小于10.0元", toast())

        b.withdrawMoneyText.setText("30")
        b.submitText.tapAgain()
        // A successful request finishes the screen.
        settle { w.isFinishing }
        assertEquals("申请成功", toast())
        // 100 less 30 leaves 70.0 on the user.
        assertEquals(70.0, me.money, 0.001)
        // The withdrawal is the user's newest ledger entry, with -30.0.
        assertEquals(-30.0, StandIn.store.ledger.last { it.userId == me.id }.money, 0.001)
    }
}
