/*
 * Checks the login form's refusals and its routing by role, using users created in StandIn.store.
 * login() builds a fresh LoginActivity for each attempt, fills in the form and clicks login. It
 * returns the screen so the test can wait on it and read the activity it started.
 */
package app.start

import app.StandIn
import app.StandIn.settle
import app.StandIn.toast
import app.tools.SessionManager
import com.dalnetra.heteronomy.MainActivity
import com.dalnetra.heteronomy.PermissionRequestActivity
import com.dalnetra.heteronomy.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** Log in with phone and password; a student goes to the permission screen, others to the main screen. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() = Screens.setUp()

    private fun login(phone: String, password: String, agree: Boolean = true): LoginActivity {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        with(screen.binding) {
            // agree sets the agreement checkbox; without it, login is refused with the agreement
            // toast.
            checkBox.isChecked = agree
            phoneEdit.setText(phone)
            passwordEdit.setText(password)
            loginText.performClick()
        }
        return screen
    }

    @Test
    fun aParentLogsInToTheMainScreen() {
        val parent = StandIn.newUser(Store.PARENT, "家长")
        login(parent.mobile, parent.password, agree = false)
        assertEquals("请先同意协议", toast())
        login(parent.mobile, "")
        assertEquals("请输入密码", toast())
        login(parent.mobile, "wrong1")
        settle { toast() == "密码错误" }
        // A wrong password leaves no token in SessionManager.
        assertNull(SessionManager.token)

        val screen = login(parent.mobile, parent.password)
        // Waits until the profile is loaded and the login screen is finishing, since the checks
        // below read both.
        settle { SessionManager.userProfile != null && screen.isFinishing }
        assertEquals(MainActivity::class.java.name, Screens.next(screen))
        assertEquals(parent.id.toString(), SessionManager.userProfile?.id)
    }

    @Test
    fun aStudentIsSentToThePermissionScreen() {
        val student = StandIn.newUser(Store.STUDENT, "学生")
        val screen = login(student.mobile, student.password)
        settle { screen.isFinishing }
        // A student's login leads to PermissionRequestActivity instead of MainActivity.
        assertEquals(PermissionRequestActivity::class.java.name, Screens.next(screen))
    }
}
