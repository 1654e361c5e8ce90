package app.login

import app.StandIn
import app.tools.SessionManager
import login.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** Logging in with phone and password against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

    @Before
    fun setUp() = StandIn.setUp()

    @Test
    fun theRightPasswordLogsInAndAWrongOneIsRefused() {
        val user = StandIn.newUser(Store.PARENT, "家长")
        val vm = LoginViewModel()

        // A wrong password must leave no token behind.
        vm.loginByPassword(user.mobile, "wrong")
        StandIn.settle { StandIn.toast() != null }
        assertEquals("密码错误", StandIn.toast())
        assertNull(SessionManager.token)

        vm.loginByPassword(user.mobile, user.password)
        StandIn.settle { SessionManager.userProfile != null }
        assertEquals(StandIn.store.tokens.entries.first { it.value == user.id }.key, SessionManager.token)
        assertEquals("家长", SessionManager.userProfile?.nickname)
    }
}
