/*
 * Runs the student-info screen as the parent that parentWith bound first. The grandfather's
 * guardian row is deleted, a new guardian is added by phone through the add-parent dialog, and
 * finally the parent unbinds itself, which finishes the screen. Guardian rows are put into
 * StandIn.store by bind before the screen starts, and they are read back from there after each
 * step. loadConfig runs first, so the system relations are in the session by the time the relation
 * sheet opens.
 */
package app.learning

import app.row
import app.tapAgain
import app.StandIn
import app.dialog.AddParentDialog
import app.dialog.NoticeDialog2
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.learning.StudentInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.Store
import java.time.LocalDateTime
import java.time.ZoneId

/** The responsible parent adds a guardian to a child, then unbinds itself. */
@RunWith(RobolectricTestRunner::class)
class StudentInfoTest {

    @Before
    fun setUp() = StandIn.setUp()

    @Test
    fun addAGuardianThenUnbind() {
        // The expiry is built from a local time in the system zone and turned into epoch seconds.
        // The vipTimeLayout check expects the same local time to be shown back.
        val kid = StandIn.newUser(Store.STUDENT, "小明").apply { vipTime = LocalDateTime.of(2030, 1, 2, 3, 4, 5).atZone(ZoneId.systemDefault()).toEpochSecond() }
        val me = parentWith(kid, StandIn.newUser(Store.STUDENT, "小红"))
        val mum = StandIn.newUser(Store.OTHER, "妈妈")
        val grandpa = StandIn.newUser(Store.PARENT, "爷爷").also { bind(kid, it, "爷爷") }
        loadConfig()
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), StudentInfoActivity::class.java).putExtra("studentId", kid.id.toString())
        val screen = Robolectric.buildActivity(StudentInfoActivity::class.java, intent).setup().get()
        val list = screen.binding.studentParentRecyclerView
        // There are two rows, this parent and the grandfather, because 妈妈 is not bound yet.
        StandIn.settle { list.adapter!!.itemCount == 2 }
        assertTrue(screen.binding.vipTimeLayout.findText("2030-01-02 03:04:05"))

        // The responsible parent removes another guardian from that guardian's row.
        val delete = list.row(1).findViewById<android.view.View>(R.id.llDel)!!
        // isShown confirms that the delete control is visible on the other guardian's row before
        // it is clicked.
        assertTrue(delete.isShown)
        delete.performClick()
        StandIn.settle()
        screen.supportFragmentManager.fragments.filterIsInstance<NoticeDialog2>().single().requireBinding().setText.performClick()
        StandIn.settle { list.adapter!!.itemCount == 1 }
        assertTrue("删除成功" in StandIn.toasts())
        assertTrue(StandIn.store.guards.none { it.parentId == grandpa.id })
        // Toasts are cleared, so the later toast checks see only what the add and unbind steps
        // show.
        org.robolectric.shadows.ShadowToast.reset()

        screen.binding.appParentText.performClick()
        StandIn.settle()
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<AddParentDialog>().single()
        val b = dialog.requireBinding()
        b.phoneEdit.setText("13012345678")
        b.nameEdit.setText("王芳")
        b.relationText.performClick()
        // Relation option 1 is picked, and the stored relation of the new guardian is expected to
        // read 妈妈.
        pickOption(dialog.childFragmentManager, 1)
        b.addText.performClick()
        StandIn.settle { StandIn.toast() != null }
        // The first phone number matches none of the users made here, and the add is expected to
        // be refused as unregistered.
        assertEquals("该手机号未注册", StandIn.toast())
        b.phoneEdit.setText(mum.mobile)
        // The second submit reuses the dialog's name and relation and changes only the phone, this
        // time to 妈妈's mobile.
        b.addText.tapAgain()
        StandIn.settle { list.adapter!!.itemCount == 2 }
        assertTrue(list.row(1).findText(mum.mobile))
        assertEquals("妈妈", StandIn.store.guards.single { it.parentId == mum.id }.relation)

        screen.binding.deleteText.performClick()
        StandIn.settle()
        screen.supportFragmentManager.fragments.filterIsInstance<NoticeDialog2>().single().requireBinding().setText.performClick()
        StandIn.settle { screen.isFinishing }
        assertTrue("解除绑定成功" in StandIn.toasts())
        // After the unbind only 妈妈 stays bound to 小明. This parent still has a guardian row, the
        // one for 小红 made by parentWith.
        assertEquals(listOf(mum.id), StandIn.store.guards.filter { it.studentId == kid.id }.map { it.parentId })
        assertTrue(StandIn.store.guards.any { it.parentId == me.id })
    }
}
