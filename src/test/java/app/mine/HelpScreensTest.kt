/*
 * Checks the message list, the feedback form and the help screens for a logged-in user. Messages
 * and feedback go through StandIn.store. The customer-service and about screens are checked by the
 * intents they start, read with shadowOf(...).nextStartedActivity. The SPUtils preferences are
 * cleared after each test.
 */
package app.mine

import android.content.Intent
import app.StandIn
import com.dalnetra.heteronomy.H5Activity
import com.dalnetra.heteronomy.mine.AboutUsActivity
import com.dalnetra.heteronomy.mine.CustomerServiceActivity
import com.dalnetra.heteronomy.mine.FeedbackActivity
import com.dalnetra.heteronomy.mine.MessageActivity
import org.junit.Assert.assertEquals
import com.blankj.utilcode.util.SPUtils
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.Store
import java.util.concurrent.TimeUnit

/** Messages and help: feedback, the support phone and the agreements. */
@RunWith(RobolectricTestRunner::class)
class HelpScreensTest {

    @Before
    fun setUp() = StandIn.setUp()

    /** The stored session would outlive this test in the library's static preferences. */
    @After
    fun tearDown() = SPUtils.getInstance().clear()

    @Test
    fun myMessagesArePaged() {
        val me = StandIn.loginAs(Store.STUDENT)
        // Twelve messages get createtime values that rise by one each, so 消息12 is the newest.
        for (i in 1..12) StandIn.store.msgs.add(Store.Msg().apply { userId = me.id; remark = "消息$i"; createtime = 1_700_000_000L + i })
        val screen = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        val adapter = screen.listPanels.adapter
        StandIn.settle { adapter.data.isNotEmpty() }
        // Only 10 of the 12 messages come in the first page, and the newest is first.
        assertEquals(10, adapter.data.size)
        assertEquals("消息12", adapter.data.first().remark)
    }

    @Test
    fun feedbackNeedsEveryFieldAndHelpShowsPhoneAndAgreements() {
        val me = StandIn.loginAs(Store.PARENT)
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        with(feedback.binding) {
            okText.performClick()
            assertEquals("请输入您的姓名", StandIn.toast())
            nameEdit.setText("王五"); contactEdit.setText(me.mobile); contentEdit.setText("希望增加夜间模式")
            // The main looper's clock moves 1.1 s forward, so the second click on okText lands
            // more than a second after the first, past the debouncing noted in
            // AccountSecurityTest.
            ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
            okText.performClick()
        }
        StandIn.settle { feedback.isFinishing }
        // Each feedback entry is a map, so the content field of the last submission is compared.
        assertEquals("希望增加夜间模式", StandIn.store.feedback.last()["content"])

        val service = Robolectric.buildActivity(CustomerServiceActivity::class.java).setup().get()
        StandIn.settle { service.binding.phoneText.text.isNotEmpty() }
        assertEquals("客服电话：400-000-0000", service.binding.phoneText.text.toString())
        service.binding.callText.performClick()
        // The call button starts an activity whose data is a tel: URI made from the same number.
        assertEquals("tel:400-000-0000", shadowOf(service).nextStartedActivity.data.toString())

        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        StandIn.settle()
        about.binding.userAgreementText.performClick()
        val started = shadowOf(about).nextStartedActivity
        assertEquals(H5Activity::class.java.name, started.component?.className)
        // The agreement opens H5Activity, and its title is passed in the "title" extra.
        assertEquals("用户协议", started.getStringExtra("title"))
    }
}
