package app.start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.StandIn
import app.StandIn.settle
import app.StandIn.toast
import app.dialog.InputDialog
import app.dialog.NoticeDialog2
import app.tools.SessionManager
import com.dalnetra.heteronomy.login.LoginActivity
import com.dalnetra.heteronomy.mine.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** J33/J35 in ProfileActivity: the nickname is edited; the account is deleted and the user logged out. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Before
    fun setUp() = Screens.setUp()

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun theNicknameIsEditedThenTheAccountDeleted() {
        val user = Screens.signIn(Store.PARENT, "家长")
        val screen = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        assertTrue("家长" in texts(screen.binding.nicknameLayout))

        screen.binding.nicknameLayout.performClick()
        settle { screen.supportFragmentManager.fragments.any { it is InputDialog } }
        val input = screen.supportFragmentManager.fragments.filterIsInstance<InputDialog>().single().requireBinding()
        input.contentEdit.setText("妈妈")
        input.okText.performClick()
        settle { "妈妈" in texts(screen.binding.nicknameLayout) }
        assertEquals("妈妈", user.nickname)
        assertTrue("妈妈" in texts(screen.binding.nicknameLayout))

        screen.rightText!!.performClick()
        settle { screen.supportFragmentManager.fragments.any { it is NoticeDialog2 } }
        screen.supportFragmentManager.fragments.filterIsInstance<NoticeDialog2>().single().requireBinding().setText.performClick()
        settle { toast() == "注销成功" }
        assertEquals(LoginActivity::class.java.name, Screens.next(screen))
        assertNull(SessionManager.token)
        assertFalse(StandIn.store.users.containsKey(user.id))
    }
}
