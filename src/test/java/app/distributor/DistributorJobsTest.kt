/*
 * Robolectric tests of the distributor screens. Each test logs in a fresh parent through StandIn,
 * opens screens directly or from the intent the previous screen started, and checks both the views
 * and the store. Payments are cancelled, so orders are checked only as unpaid records and levels
 * stay unchanged. The transfer tests use the app's socket: one sends the request from the transfer
 * screen, and the other has the sender's phone offer it while MainActivity shows the prompt. The
 * helpers settle after each click and find dialogs through the fragment manager.
 */
package app.distributor

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.StandIn
import app.StandIn.settle
import app.StandIn.toast
import app.dialog.BindWithdrawTargetDialog
import app.dialog.InputDialog
import app.dialog.NoticeDialog2
import app.mine.MineViewModel
import app.socket.SocketManager
import app.tapAgain
import app.tools.SessionManager
import com.dalnetra.heteronomy.MainActivity
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.mine.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.Store

/** The distributor jobs (becoming one through an inviter, the level and its upgrade, customers, both sides of a transfer, giving VIP and the withdrawal target) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DistributorJobsTest {

    @Before
    fun setUp() = StandIn.setUp()

    /** Logs out as the app does: the stored token outlives the test in the preferences cache. */
    @After
    fun logOut() = SessionManager.clearUserData()

    /** Logs in as a new user and loads the profile into the session, as the main screen does. */
    private fun login(name: String, dealer: Int = 0, used: Int = 0): Store.User = StandIn.loginAs(Store.PARENT, name).also {
        // Level and used places are set on the store user before the profile is fetched, so the
        // session profile carries them.
        it.dealer = dealer
        it.dealerUsed = used
        // The test goes on only once the session holds a profile, which the distributor screens
        // read.
        MineViewModel().fetchUserProfile()
        settle { SessionManager.userProfile != null }
    }

    private fun <T : FragmentActivity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { settle() }

    /**
     * Every click is followed by a settle, so its effects are visible to the next line of the
     * test.
     */
    private fun click(v: View) { v.tapAgain(); settle() }

    private fun text(a: FragmentActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * The holder at pos must be laid out. A row that is off screen gives null and the !! throws,
     * which is why the level list is scrolled first.
     */
    private fun RecyclerView.child(pos: Int, id: Int): View =
        findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(id)

    private inline fun <reified D : DialogFragment> FragmentActivity.dialog() =
        supportFragmentManager.fragments.filterIsInstance<D>().last()

    /** Types [value] into the input dialog that the row [rowId] opens. */
    private fun input(a: FragmentActivity, rowId: Int, value: String) {
        click(a.findViewById(rowId))
        // The dialog just opened by the row click is the newest InputDialog.
        val d = a.dialog<InputDialog>().requireBinding()
        d.contentEdit.setText(value)
        click(d.okText)
    }

    @Test
    fun becomingADistributorBindsTheInviterAndLeavesTheOrderUnpaid() {
        val inviter = StandIn.newUser(Store.PARENT, "导销商甲").apply { dealer = 2 }
        val me = login("家长乙")
        // The inviter's invite code goes in as the code extra. The test later expects the new
        // user's dealerParent to be the inviter.
        val a = open(BecomeDistributorActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BecomeDistributorActivity::class.java).putExtra("code", inviter.inviteCode))
        val list = a.binding.distributorRecyclerView
        // Three level cards are offered.
        assertEquals(3, list.adapter!!.itemCount)

        // Buying before the agreement box is ticked only shows a toast.
        click(list.child(1, R.id.tvDelete))
        assertEquals("请先同意导销商协议", toast())

        a.binding.checkBox.isChecked = true
        click(list.child(1, R.id.tvDelete))
        // Alipay is chosen in the payment dialog. The payment ends cancelled, and the cancel toast
        // marks that end.
        click(a.dialog<app.dialog.PayTypeDialog>().requireBinding().alipayText)
        settle { toast() == "取消支付" }

        // Exactly one order exists for this user. Its status stays 0 and dealer stays 0, so the
        // purchase granted nothing, while the inviter is already bound.
        val order = StandIn.store.orders.values.single { it.userId == me.id }
        assertEquals(listOf("dealer", "二级导销商", 0), listOf(order.kind, order.name, order.status))
        assertEquals(inviter.id, me.dealerParent)
        assertEquals(0, me.dealer)
        // The screen stays open after the cancelled payment.
        assertFalse(a.isFinishing)
    }

    @Test
    fun myDistributorPageShowsTheLevelAndTheUpgradeOrderStaysUnpaid() {
        val me = login("导销商丙", dealer = 2, used = 3)
        val a = open(MyDistributorActivity::class.java)
        // The page's texts appear only after loading, so the test waits for the level text before
        // comparing.
        settle { text(a, R.id.level_text).isNotEmpty() }
        assertEquals("二级导销商", text(a, R.id.level_text))
        assertEquals("17个年费VIP", text(a, R.id.vip_count_text))
        assertEquals("15%提成", text(a, R.id.vip_rate_text))
        val cards = a.findViewById<RecyclerView>(R.id.all_recycler_view)
        assertEquals(3, cards.adapter!!.itemCount)

        // The first card's pay button starts the upgrade screen, which is then opened from that
        // started intent.
        click(cards.child(0, R.id.tvPay))
        val next = shadowOf(a).nextStartedActivity
        val up = open(UpdateDistributorActivity::class.java, next)
        // Upgrading with no level chosen gives a toast.
        click(up.findViewById(R.id.update_level_text))
        assertEquals("请选择升级级别", toast())
        // Position 2 is scrolled into view so its holder exists before it is clicked.
        val levels = up.binding.allRecyclerView.apply { scrollToPosition(2) }
        settle()
        click(levels.findViewHolderForAdapterPosition(2)!!.itemView)
        click(up.findViewById(R.id.update_level_text))
        click(up.dialog<app.dialog.PayTypeDialog>().requireBinding().weChatPayText)
        settle { toast() == "取消支付" }
        val order = StandIn.store.orders.values.single { it.userId == me.id }
        // The upgrade order names the third level and WeChat and is still unpaid; the user stays
        // at level 2.
        assertEquals(listOf("三级导销商", "wechat", 0), listOf(order.name, order.payMethod, order.status))
        assertEquals(2, me.dealer)
    }

    @Test
    fun customersAndTheirPurchasesAreListed() {
        val me = login("导销商丁", dealer = 1)
        val buyer = StandIn.newUser(Store.PARENT, "客户一").apply { dealerParent = me.id }
        StandIn.newUser(Store.PARENT, "客户二").apply { dealerParent = me.id }
        StandIn.newUser(Store.PARENT, "下级导销商").apply { dealerParent = me.id; dealer = 1 }
        // Two VIP orders by the same buyer, keyed by order number and credited to this distributor
        // through dealerId.
        for (price in listOf("98.00", "198.00")) StandIn.store.orders["O$price"] = Store.Order().apply {
            orderNo = "O$price"; kind = "vip"; name = "年卡"; this.price = price; userId = buyer.id; dealerId = me.id; createtime = 1700000000
        }

        val a = open(MyCustomerActivity::class.java)
        val customers = a.supportFragmentManager.fragments.filterIsInstance<SalesListFragment>().first()
        // Three users name this distributor as parent, but only two rows are expected: the
        // sub-distributor is left out of the customer list.
        settle { customers.requireBinding().recyclerView.adapter!!.itemCount == 2 }
        val list = customers.requireBinding().recyclerView
        assertEquals(2, list.adapter!!.itemCount)

        // Row order is not assumed; the test looks up the row whose tvAction text is the first
        // customer's name.
        val row = (0..1).first { (list.child(it, R.id.tvAction) as TextView).text == "客户一" }
        click(list.findViewHolderForAdapterPosition(row)!!.itemView)
        val records = open(CustomerSalesRecordActivity::class.java, shadowOf(a).nextStartedActivity)
        assertEquals("购买记录", records.titleText?.text)
        settle { records.binding.recyclerView.adapter!!.itemCount == 2 }
        assertEquals(2, records.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun aTransferRequestGoesToTheReceiverAndTheResultShowsPending() {
        val me = login("导销商戊", dealer = 1)
        val to = StandIn.newUser(Store.PARENT, "接收人")
        SocketManager.startEngine() // closes a connection left from an earlier test, as logging out does
        Thread.sleep(500)
        settle()
        SocketManager.connect()
        // The request is sent over this connection, so it must be up before the transfer screen is
        // used.
        settle { SocketManager.engine.isConnected() }
        val mine = open(MyDistributorActivity::class.java)
        click(mine.findViewById(R.id.transfer_text))
        // The transfer button finishes the distributor page and starts the transfer screen, which
        // is opened from that intent.
        assertTrue(mine.isFinishing)
        val a = open(TransferDistributorActivity::class.java, shadowOf(mine).nextStartedActivity)

        // Submitting before the agreement is ticked only shows a toast.
        click(a.findViewById(R.id.sure_text))
        assertEquals("请先同意协议", toast())
        a.findViewById<android.widget.CheckBox>(R.id.check_box).isChecked = true
        // The receiver's name, id and mobile are each typed through the input dialog behind their
        // rows.
        input(a, R.id.target_name_layout, to.nickname)
        input(a, R.id.target_id_layout, to.id.toString())
        input(a, R.id.target_number_layout, to.mobile)
        click(a.findViewById(R.id.sure_text))
        // Confirming in the dialog sends the request, after which the screen finishes.
        click(a.dialog<app.dialog.TransferConfirmDialog>().requireBinding().setText)
        settle { a.isFinishing }

        // There is one request from this user. It goes to the receiver at level 1, with state 0
        // until the receiver answers.
        val req = StandIn.store.changes.single { it.fromId == me.id }
        assertEquals(listOf(to.id, 1, 0), listOf(req.toId, req.level, req.state))
        val result = open(TransferDistributorResultActivity::class.java, shadowOf(a).nextStartedActivity)
        settle { text(result, R.id.result_title_text).isNotEmpty() }
        assertEquals("转让中！", text(result, R.id.result_title_text))
    }

    /** The sender's phone offers the qualification over its own socket, as TransferConfirmDialog does. */
    private fun offer(from: Store.User, to: Store.User) {
        val phone = StandIn.phoneOf(from)
        assertTrue(phone.isOpen)
        // The message carries the receiver's id, name and mobile as take_ fields. The test waits
        // until the store holds a request from the sender, then closes the phone.
        phone.send("""{"c":"User","a":"dealer","data":{"take_id":"${to.id}","take_name":"${to.nickname}","take_mobile":"${to.mobile}"}}""")
        settle { StandIn.store.changes.any { it.fromId == from.id } }
        phone.closeBlocking()
    }

    /** The transfer prompt MainActivity shows once the socket tells it of an offer. */
    private fun MainActivity.prompt(): NoticeDialog2 {
        // The prompt is found by tag and must be resumed, so that its binding can be read.
        settle { (supportFragmentManager.findFragmentByTag("DealerChangeApplyDialog") as? NoticeDialog2)?.isResumed == true }
        return supportFragmentManager.findFragmentByTag("DealerChangeApplyDialog") as NoticeDialog2
    }

    @Test
    fun theReceiverRefusesOneTransferAndAcceptsAnother() {
        val first = StandIn.newUser(Store.PARENT, "导销商甲").apply { dealer = 1 }
        val second = StandIn.newUser(Store.PARENT, "导销商乙").apply { dealer = 2 }
        val me = login("接收人")
        SocketManager.startEngine() // closes a connection left from an earlier test, as logging out does
        Thread.sleep(500)
        settle()
        val main = open(MainActivity::class.java)
        // The offers below reach the app over this connection, so it must be up first.
        settle { SocketManager.engine.isConnected() }

        offer(first, me)
        val refused = main.prompt()
        assertEquals("导销商甲将导销商转让给你", refused.requireBinding().contentText.text)
        // Cancelling refuses the offer: the state becomes -1, and the levels stay 1 for the sender
        // and 0 for the receiver.
        click(refused.requireBinding().cancleText)
        settle { StandIn.store.changes.single { it.fromId == first.id }.state != 0 }
        assertEquals(-1, StandIn.store.changes.single { it.fromId == first.id }.state)
        assertEquals(listOf(1, 0), listOf(first.dealer, me.dealer))

        offer(second, me)
        val accepted = main.prompt()
        assertEquals("导销商乙将导销商转让给你", accepted.requireBinding().contentText.text)
        // Accepting moves the level: the sender goes from 2 to 0 and the receiver from 0 to 2,
        // with the state set to 1.
        click(accepted.requireBinding().setText)
        settle { StandIn.store.changes.single { it.fromId == second.id }.state != 0 }
        assertEquals(1, StandIn.store.changes.single { it.fromId == second.id }.state)
        assertEquals(listOf(0, 2), listOf(second.dealer, me.dealer))
    }

    @Test
    fun aMainScreenMadeAgainPromptsOnce() {
        val from = StandIn.newUser(Store.PARENT, "导销商丙").apply { dealer = 1 }
        val me = login("接收人")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        // The pending request is put into the store before recreate, so the recreated screen has
        // an offer to prompt for.
        StandIn.store.changes.add(Store.ChangeReq().apply { id = StandIn.store.nextId(); fromId = from.id; toId = me.id; level = 1 })
        controller.recreate()
        val main = controller.get()
        main.prompt()
        // Exactly one fragment has the tag, so recreating the screen does not stack a second
        // prompt.
        assertEquals(1, main.supportFragmentManager.fragments.count { it.tag == "DealerChangeApplyDialog" })
    }

    @Test
    fun givingVipUsesOneOfTheDistributorsPlaces() {
        val me = login("导销商己", dealer = 1)
        val to = StandIn.newUser(Store.PARENT, "受赠人")
        val a = open(GiveVipActivity::class.java)

        // Submitting with nothing typed stops at the receiver's name first.
        click(a.findViewById(R.id.sureText))
        assertEquals("请输入接收人姓名", toast())
        input(a, R.id.target_name_layout, to.nickname)
        input(a, R.id.target_id_layout, to.id.toString())
        input(a, R.id.target_number_layout, to.mobile)
        click(a.findViewById(R.id.sureText))
        settle { a.isFinishing }

        assertEquals("赠送成功", toast())
        // The receiver gets VIP, and one of the distributor's places is used: dealerUsed goes from
        // 0 to 1.
        assertTrue(to.vip())
        assertEquals(1, me.dealerUsed)
    }

    @Test
    fun bindingAlipayForWithdrawalClosesTheBindDialog() {
        val me = login("导销商庚", dealer = 1)
        // A bare AppCompatActivity hosts the dialog, so the dialog is exercised apart from the
        // screens that normally show it.
        val host = open(AppCompatActivity::class.java)
        var boundWeChat: Boolean? = null
        // The callback's argument is kept so the test can see what was reported; binding Alipay
        // must report false.
        BindWithdrawTargetDialog.newInstance(false).setOnBindResultCallback { boundWeChat = it }
            .show(host.supportFragmentManager, "bind")
        settle()
        val d = host.dialog<BindWithdrawTargetDialog>()
        assertEquals("绑定提示", d.requireBinding().titleText.text)

        click(d.requireBinding().aliPayBindText)
        val bind = open(BindAlipayActivity::class.java, shadowOf(host).nextStartedActivity)
        val b = bind.binding
        b.nameText.setText("张三"); b.alpayNumberText.setText("zs@example.com")
        click(b.bindText)
        // Binding without a code is refused with a toast before any code is requested.
        assertEquals("请输入验证码", toast())
        click(b.sendCodeText)
        // The issued code is kept in the store under mobile|bindZfb, and the test reads it from
        // there to type it in.
        settle { StandIn.store.sms.containsKey("${me.mobile}|bindZfb") }
        b.codeEdit.setText(StandIn.store.sms["${me.mobile}|bindZfb"])
        click(b.bindText)
        // The bind screen's result reaches the dialog's callback, so the test waits on the
        // callback rather than on the screen closing.
        settle { boundWeChat != null }

        assertEquals("zs@example.com", me.zfbAccount)
        assertEquals(false, boundWeChat)
        // Once the account is bound, the bind dialog must be gone from the host.
        assertTrue(host.supportFragmentManager.fragments.none { it is BindWithdrawTargetDialog })
    }
}
