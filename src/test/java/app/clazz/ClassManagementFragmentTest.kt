/*
 * Hosts ClassManagementFragment in a bare AppCompatActivity and walks a teacher through it against
 * the in-memory store. The steps are switching classes via the option sheet, opening the QR
 * dialog, scanning a join code twice and exiting a class. The fixture's teacher heads 1班 and 2班
 * and teaches 数学 in 4班, which 李老师 owns along with 3班; these four classes fix which row each pick
 * by position lands on. Each step taps a view, settles the looper until the store or UI reflects
 * the change, then asserts on both.
 */
package app.clazz

import app.tapAgain
import android.Manifest
import android.view.View
import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.StandIn
import app.dialog.QrCodeDialog2
import app.tools.SessionManager
import com.dalnetra.heteronomy.clazz.ClassManagementFragment
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.CaptureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Store

/** The 班务 tab on its own: choose the class, its QR codes, scan to join a class, exit a class. */
@RunWith(RobolectricTestRunner::class)
class ClassManagementFragmentTest {

    @Before
    fun setUp() = StandIn.setUp()

    @Test
    fun teacherChoosesClassShowsQrScansToJoinAndExits() {
        val fx = ClassFixture()
        val second = StandIn.store.addTeam(fx.teacher.id, "2班", "实验小学", "三年级")
        val li = StandIn.newUser(Store.TEACHER, "李老师")
        val other = StandIn.store.addTeam(li.id, "3班", "实验小学", "三年级")
        val joined = StandIn.store.addTeam(li.id, "4班", "实验小学", "三年级")
        // Making the teacher a subject member of 4班 rather than its owner is what later makes the
        // exit button appear for that class.
        joined.teachers.add(Store.Member().also { it.id = StandIn.store.nextId(); it.userId = fx.teacher.id; it.title = "数学" })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ClassManagementFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val b = fragment.binding
        // Waits for the first class load; the name shown is the grade followed by the class name.
        StandIn.settle { b.currentClassName.text.isNotEmpty() }
        assertEquals("三年级1班", b.currentClassName.text.toString())
        // Exit stays hidden while a class the teacher heads is current.
        assertEquals(View.GONE, b.exitClassText.visibility)
        StandIn.settle { fragment.viewModel.classIndex.value != null }
        assertEquals(7, fragment.viewModel.classIndex.value!!.getOnlineChart().size)

        b.currentClassName.tapAgain()
        // Row 1 of the class sheet is 2班, the second class the teacher heads; the choice is also
        // saved as the last chosen class id.
        fragment.childFragmentManager.pick(1)
        assertEquals("三年级2班", b.currentClassName.text.toString())
        assertEquals(second.id.toString(), SessionManager.getLastChooseClassId())

        b.qeCodeImage.tapAgain()
        fragment.childFragmentManager.shown<QrCodeDialog2>()

        // Scanning another teacher's class QR asks to join it as a teacher.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // The payload a scanner would return: the target class id, the role to join as and the
        // action.
        val code = """{"id":"${other.id}","target":"teacher","action":"join_team"}"""
        fun scan() {
            b.scanImage.tapAgain()
            // The scan button starts CaptureActivity for a result; the test answers it directly
            // with the code, so no camera runs.
            val started = shadowOf(activity).nextStartedActivityForResult
            assertEquals(CaptureActivity::class.java.name, started.intent.component?.className)
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, code))
        }
        scan()
        StandIn.settle { StandIn.toast() == "申请成功,等待审核中" }
        // Joining creates a pending teacher audit in the store, not a membership.
        assertTrue(StandIn.store.audits.any { it.teamId == other.id && it.userId == fx.teacher.id && it.type == "teacher" })

        // The same code again is refused by the class: the request is already waiting.
        scan()
        StandIn.settle { StandIn.toast() == "已提交申请，请等待审核" }
        assertEquals("已提交申请，请等待审核", StandIn.toast())

        // Exit the class taught as a subject teacher; only there is the button shown.
        b.currentClassName.tapAgain()
        // Row 2 is 4班: the class taught as a subject teacher follows the two headed ones.
        fragment.childFragmentManager.pick(2)
        assertEquals("三年级4班", b.currentClassName.text.toString())
        assertEquals(View.VISIBLE, b.exitClassText.visibility)
        b.exitClassText.tapAgain()
        fragment.childFragmentManager.confirm()
        // Waits for both the store change and the fragment switching away, since the screen
        // reloads after the exit.
        StandIn.settle { joined.teachers.none { it.userId == fx.teacher.id } && b.currentClassName.text.toString() != "三年级4班" }
        assertTrue(joined.teachers.none { it.userId == fx.teacher.id })
        // After the exit, the first headed class becomes current again.
        assertEquals("三年级1班", b.currentClassName.text.toString())
    }
}
