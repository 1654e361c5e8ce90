/*
 * Robolectric tests of registration and password reset through the screens' bindings. SMS codes
 * are read back from the StandIn store under phone|event keys. Registration goes through each
 * rejection in turn (agreement, mismatched passwords, missing area) before finishing the second
 * step. It then checks the stored user and the session profile. The reset test checks that a wrong
 * code leaves the password unchanged.
 */
package app.start

import app.tapAgain
import app.StandIn
import app.StandIn.settle
import app.StandIn.toast
import app.dialog.CustomDatePickerDialog
import app.tools.SessionManager
import com.dalnetra.heteronomy.MainActivity
import com.dalnetra.heteronomy.login.ForgePasswordActivity
import com.dalnetra.heteronomy.login.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** Register with an SMS code in two steps; reset a forgotten password. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    @Before
    fun setUp() = Screens.setUp()

    @Test
    fun aNewUserRegistersAndReachesTheMainScreen() {
        val phone = "13700000001"
        val screen = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        with(screen.binding) {
            phoneEdit.setText(phone)
            sendCodeText.performClick()
            // The code must be issued before it can be typed in.
            settle { StandIn.store.sms.containsKey("$phone|register") }
            passwordEdit.setText("secret1")
            // The passwords differ so that, once the agreement is ticked, the mismatch toast
            // appears.
            rePasswordEdit.setText("secret2")
            codeEdit.setText(StandIn.store.sms["$phone|register"])
            nextStepText.performClick()
            assertEquals("请先同意协议", toast())
            checkBox.isChecked = true
            nextStepText.tapAgain()
            assertEquals("两次密码输入不一致", toast())
            rePasswordEdit.setText("secret1")
            nextStepText.tapAgain()
            // Matching passwords reveal the second step.
            assertTrue(step2Layout.isShown)

            nickNameText.setText("新用户")
            provinceText.performClick(); Screens.pick(screen, 0)
            cityText.performClick(); Screens.pick(screen, 0)
            areaText.performClick(); Screens.pick(screen, 1)
            // Province 0, city 0 and area 1 give these names, which are stored below as region
            // 110102.
            assertEquals("北京市 北京市 西城区", "${provinceText.text} ${cityText.text} ${areaText.text}")
            // A province picked again drops the area picked under it.
            provinceText.performClick(); Screens.pick(screen, 0)
            // With the area dropped, registering asks for the location.
            registerText.performClick()
            assertEquals("请选择所在地", toast())
            cityText.performClick(); Screens.pick(screen, 0)
            areaText.performClick(); Screens.pick(screen, 1)
            birthdayYearText.performClick()
            settle()
            // The date picker is confirmed with the date it shows.
            screen.supportFragmentManager.fragments.filterIsInstance<CustomDatePickerDialog>().single().requireBinding().confirm.performClick()
            // Sex option 1 is stored as gender 1.
            sexChooseText.performClick(); Screens.pick(screen, 1)
            registerText.tapAgain()
        }
        settle { screen.isFinishing }
        // Registration ends by starting MainActivity with the new user's id in the session
        // profile.
        assertEquals(MainActivity::class.java.name, Screens.next(screen))
        val user = StandIn.store.byMobile(phone)
        assertEquals("新用户", user.nickname)
        assertEquals("110102", user.region)
        assertEquals(1, user.gender)
        assertEquals(user.id.toString(), SessionManager.userProfile?.id)
    }

    @Test
    fun aForgottenPasswordIsResetWithTheSmsCode() {
        val user = StandIn.newUser(Store.PARENT, "家长")
        val screen = Robolectric.buildActivity(ForgePasswordActivity::class.java).setup().get()
        with(screen.binding) {
            phoneEdit.setText(user.mobile)
            sendCodeText.performClick()
            settle { StandIn.store.sms.containsKey("${user.mobile}|resetpwd") }
            passwordEdit.setText("newpass")
            rePasswordEdit.setText("newpass")
            // A code that was never issued is refused, and the password stays at the value the
            // user was created with.
            codeEdit.setText("0000000")
            sureText.performClick()
            settle { toast() == "验证码错误" }
            assertEquals("secret1", user.password)
            codeEdit.setText(StandIn.store.sms["${user.mobile}|resetpwd"])
            sureText.tapAgain()
        }
        settle { screen.isFinishing }
        // On success the screen closes with the reset toast, and the stored password is the new
        // one.
        assertEquals("重置密码成功", toast())
        assertEquals("newpass", user.password)
    }
}
