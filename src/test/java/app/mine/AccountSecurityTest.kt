package app.mine

import app.tapAgain
import android.view.View
import app.StandIn
import com.dalnetra.heteronomy.CommonViewModel
import com.dalnetra.heteronomy.mine.BindAlipayActivity
import com.dalnetra.heteronomy.mine.ChangeBindPhoneActivity
import com.dalnetra.heteronomy.mine.ChangePasswordActivity
import org.junit.Assert.assertEquals
import com.blankj.utilcode.util.SPUtils
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** Password and phone, and Alipay, through their screens against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountSecurityTest {

    @Before
    fun setUp() = StandIn.setUp()

    /** The stored session would outlive this test in the library's static preferences. */
    @After
    fun tearDown() = SPUtils.getInstance().clear()

    /** A second tap within a second is ignored by the app's click debouncing. */
    @Test
    fun changePasswordRefusesAWrongOldOne() {
        val me = StandIn.loginAs(Store.PARENT)
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        with(screen.binding) {
            oldPasswordEdit.setText("wrong1")
            newPasswordEdit.setText("newpass1")
            sureText.performClick()
            StandIn.settle { StandIn.toast() != null }
            assertEquals("原密码错误", StandIn.toast())
            assertEquals("secret1", me.password)

            oldPasswordEdit.setText("secret1")
            // tapAgain is used for the second submit because, as noted above, a second plain tap
            // within a second would be ignored.
            sureText.tapAgain()
        }
        StandIn.settle { screen.isFinishing }
        assertEquals("密码修改成功", StandIn.toast())
        assertEquals("newpass1", me.password)
    }

    @Test
    fun changePhoneWithTheSmsCode() {
        val me = StandIn.loginAs(Store.PARENT)
        val newMobile = StandIn.newUser(Store.OTHER).mobile.replaceFirst("139", "138")
        val screen = Robolectric.buildActivity(ChangeBindPhoneActivity::class.java).setup().get()
        with(screen.binding) {
            phoneEdit.setText(newMobile)
            sendCodeText.performClick()
            StandIn.settle { StandIn.store.sms.containsKey("$newMobile|changemobile") }
            // A code other than the issued one is typed first, to get the refusal.
            codeEdit.setText("0")
            bindText.performClick()
            StandIn.settle { StandIn.toast() == "验证码错误" }
            assertEquals("验证码错误", StandIn.toast())

            codeEdit.setText(StandIn.store.sms["$newMobile|changemobile"])
            bindText.tapAgain()
        }
        StandIn.settle { screen.isFinishing }
        assertEquals(newMobile, me.mobile)
    }

    @Test
    fun bindAlipayWithTheSmsCode() {
        val me = StandIn.loginAs(Store.PARENT)
        CommonViewModel().fetchUserProfile()
        // The profile is fetched and awaited until its username equals the mobile. The SMS key
        // read below is built from that same mobile.
        StandIn.settle { app.tools.SessionManager.userProfile?.username == me.mobile }
        val screen = Robolectric.buildActivity(BindAlipayActivity::class.java).setup().get()
        with(screen.binding) {
            nameText.setText("张三")
            alpayNumberText.setText("zs@example.com")
            bindText.performClick()
            // Without a code the bind is refused at once, so this check needs no settle.
            assertEquals("请输入验证码", StandIn.toast())
            sendCodeText.performClick()
            StandIn.settle { StandIn.store.sms.containsKey("${me.mobile}|bindZfb") }
            codeEdit.setText(StandIn.store.sms["${me.mobile}|bindZfb"])
            bindText.tapAgain()
        }
        StandIn.settle { screen.isFinishing }
        assertEquals("zs@example.com", me.zfbAccount)
        assertEquals("张三", me.zfbName)
    }
}
