/*
 * A parent sends a bind request for another user from BindStudentActivity over a connected socket.
 * The test then switches the session to that user and accepts the request through CommonViewModel.
 * The form is first refused for the phone 123, then sent with the target user's real mobile.
 * Afterwards the store holds one guard linking the parent to the target with relation 妈妈, and a
 * bind request whose school age is 初中.
 */
package app.learning

import app.tapAgain
import app.StandIn
import app.socket.SocketManager
import app.tools.SessionManager
import com.dalnetra.heteronomy.CommonViewModel
import com.dalnetra.heteronomy.mine.BindStudentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** A parent asks over the socket to bind a student; the student finds the request and accepts it. */
@RunWith(RobolectricTestRunner::class)
class BindStudentTest {

    @Before
    fun setUp() = StandIn.setUp()

    @Test
    fun parentAsksStudentAccepts() {
        // Starts as Store.OTHER; accepting the request is what turns it into a student.
        val kid = StandIn.newUser(Store.OTHER, "小刚")
        val parent = parentWith(StandIn.newUser(Store.STUDENT, "小明"))
        loadConfig()
        SocketManager.startEngine() // closes a socket opened for an earlier login
        // Waits for the old socket to close before connecting afresh, so the request goes over a
        // socket for the current login.
        StandIn.settle { !SocketManager.engine.isConnected() }
        SocketManager.ensureConnected()
        StandIn.settle { SocketManager.engine.isConnected() }

        val screen = Robolectric.buildActivity(BindStudentActivity::class.java).setup()
        val b = screen.get().binding
        b.idText.setText(kid.id.toString())
        b.phoneText.setText("123")
        b.nickNameText.setText("刚刚")
        b.realNameText.setText("王刚")
        b.levelText.performClick()
        // Level option 2; the school age checked at the end comes from this choice.
        pickOption(screen.get().supportFragmentManager, 2)
        b.relationText.performClick()
        pickOption(screen.get().supportFragmentManager, 1)
        b.addText.performClick()
        // A three-digit phone is refused before anything is sent.
        assertEquals("请输入正确的手机号", StandIn.toast())
        b.phoneText.setText(kid.mobile)
        b.addText.tapAgain()
        StandIn.settle { screen.get().isFinishing }
        assertEquals("绑定申请中，请耐心等待", StandIn.toast())

        // Logs in as the target user so that queryBindApply finds the requests addressed to it.
        SessionManager.saveToken(StandIn.store.login(kid))
        val student = CommonViewModel().apply { queryBindApply() }
        StandIn.settle { student.studentSearch.value != null }
        assertEquals("家长", student.studentSearch.value!!.from_nickname)
        student.bindStudentCheck(student.studentSearch.value!!.id, true)
        // Accepting reloads the profile; the wait ends once the saved profile belongs to the
        // target user.
        StandIn.settle { SessionManager.userProfile?.id == kid.id.toString() }
        assertEquals(Store.STUDENT, SessionManager.userProfile?.group_id)
        val guard = StandIn.store.guards.single { it.studentId == kid.id }
        assertEquals(parent.id, guard.parentId)
        assertEquals("妈妈", guard.relation)
        assertTrue(StandIn.store.bindReqs.single { it.targetId == kid.id }.schoolAge == "初中")
    }
}
