/*
 * Opens MainActivity for users of each group and reads each tab's label from its custom view.
 * open() signs in a new user of the given group before building the screen. Every call therefore
 * adds a user, and the newest user in the store is the one just opened. The second test connects a
 * parent's socket, sends a bind request to the student, and checks that accepting the dialog
 * stores one guard.
 */
package app.start

import android.widget.TextView
import app.StandIn
import app.StandIn.settle
import app.dialog.NoticeDialog2
import app.socket.SocketManager
import com.dalnetra.heteronomy.MainActivity
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** The main screen's tabs for each role; a socket message reaching the screen as its event. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    @Before
    fun setUp() = Screens.setUp()

    private fun open(group: Int, nickname: String): MainActivity {
        Screens.signIn(group, nickname)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
    }

    private fun MainActivity.tabs() = binding.tabLayout.let { t ->
        (0 until t.tabCount).map { t.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tabNameText).text.toString() }
    }

    @Test
    fun eachRoleGetsItsTabs() {
        val student = open(Store.STUDENT, "小明")
        assertEquals(listOf("任务", "番茄钟", "统计", "我的"), student.tabs())
        // A student's screen opens on page index 2, the "统计" tab.
        assertEquals(2, student.binding.viewPager.currentItem)
        val mine = student.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        // The name is filled in only after the profile reaches the fragment, so it is awaited
        // first.
        settle { mine.binding.nameText.text == "小明" }
        assertEquals("小明", mine.binding.nameText.text.toString())

        assertEquals(listOf("任务", "统计", "学情", "我的"), open(Store.PARENT, "家长").tabs())
        val teacher = open(Store.TEACHER, "老师")
        assertEquals(listOf("任务", "统计", "班务", "我的"), teacher.tabs())
        assertEquals(2, teacher.binding.viewPager.currentItem)
        val other = open(Store.OTHER, "用户")
        assertEquals(listOf("任务", "番茄钟", "统计", "我的"), other.tabs())
        // The account becomes a parent's: the profile the screen loads again sets its tabs up anew.
        StandIn.store.users.values.last().group = Store.PARENT
        // Only the profile is fetched again; the screen itself is not rebuilt.
        other.viewModel.fetchUserProfile()
        // The second tab turns from "番茄钟" to "统计" once the parent's tabs are in place.
        settle { other.tabs()[1] == "统计" }
        assertEquals(listOf("任务", "统计", "学情", "我的"), other.tabs())
    }

    @Test
    fun aBindRequestOverTheSocketIsShownAndAccepted() {
        val main = open(Store.STUDENT, "小明")
        val student = StandIn.store.users.values.last()
        // The bind message has to reach the student's screen over its socket, so the connection is
        // awaited first.
        settle { SocketManager.engine.isConnected() }
        assertTrue(SocketManager.engine.isConnected())

        val parent = StandIn.newUser(Store.PARENT, "妈妈")
        val socket = StandIn.phoneOf(parent)
        // Sent from the parent's socket with the student's id and mobile; the dialog text checked
        // below names the parent and the parent's id.
        socket.send("""{"c":"User","a":"bind_student","data":{"id":"${student.id}","mobile":"${student.mobile}",""" +
            """"nickname":"小明","username":"小明","school_age":"1","relation":"妈妈"}}""")
        // The dialog is found by its fragment tag and must be resumed before its binding is read.
        settle { main.supportFragmentManager.findFragmentByTag("BindStudentApplyDialog")?.isResumed == true }
        val ask = main.supportFragmentManager.findFragmentByTag("BindStudentApplyDialog") as NoticeDialog2
        assertEquals("妈妈（ID:${parent.id}）将您绑定为TA的学生！", ask.requireBinding().contentText.text.toString())
        ask.requireBinding().setText.performClick()
        settle { StandIn.store.guards.isNotEmpty() }
        // The parent's socket is closed, blocking, before the last check, so it does not outlive
        // the test.
        socket.closeBlocking()
        // Exactly one guard must link this student to this parent.
        assertNotNull(StandIn.store.guards.singleOrNull { it.studentId == student.id && it.parentId == parent.id })
    }
}
