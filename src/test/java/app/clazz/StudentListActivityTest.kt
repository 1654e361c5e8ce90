/*
 * Goes from StudentListActivity to StudentDetailActivity for the fixture's second student and, as
 * head teacher, changes the read type, then removes the student. The read-type dialog refuses OK
 * without a choice; option 1 makes the student 走读生, stored as studentType 1. Removing the student
 * finishes the detail screen, and the list then shows two of the three students.
 */
package app.clazz

import app.tapAgain
import androidx.core.view.isVisible
import android.widget.TextView
import app.StandIn
import app.dialog.StudentReadTypeDialog
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.clazz.StudentDetailActivity
import com.dalnetra.heteronomy.clazz.StudentListActivity
import com.dalnetra.heteronomy.databinding.DialogStudentReadTypeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The class's students -> one student's details: change the read type, remove the student. */
@RunWith(RobolectricTestRunner::class)
class StudentListActivityTest {

    @Before
    fun setUp() = StandIn.setUp()

    @Test
    fun headTeacherChangesReadTypeAndRemovesAStudent() {
        val fx = ClassFixture()
        val list = open<StudentListActivity>("classId" to fx.team.id.toString(), "isMainTeacher" to true)
        val rv = list.binding.recyclerView
        // Three rows for the fixture's default of three students.
        StandIn.settle { rv.adapter?.itemCount == 3 }
        rv.clickRow(1)
        val detail = list.next<StudentDetailActivity>()
        // The delete button shows once details have loaded for a head teacher.
        StandIn.settle { detail.binding.deleteText.isVisible }
        val mode = detail.binding.modeLayout.findViewById<TextView>(R.id.tvValue)
        // The fixture's new students start as 住校生.
        assertEquals("住校生", mode.text.toString())

        detail.binding.appParentText.tapAgain()
        val dialog = detail.supportFragmentManager.shown<StudentReadTypeDialog>()
        val db = dialog.requireBinding() as DialogStudentReadTypeBinding
        db.okText.tapAgain()
        assertEquals("请选择在读模式", StandIn.toast())
        db.typeText.tapAgain()
        // The type choices open in the dialog's child fragment manager; row 1 is 走读生.
        dialog.childFragmentManager.pick(1)
        db.okText.tapAgain()
        StandIn.settle { mode.text.toString() == "走读生" }
        assertEquals(1, fx.students[1].studentType)

        detail.binding.deleteText.tapAgain()
        detail.supportFragmentManager.confirm()
        StandIn.settle { detail.isFinishing }
        assertFalse(fx.team.students.contains(fx.students[1].id))
        // Waits for the list screen to drop the removed student after the detail screen finishes.
        StandIn.settle { rv.adapter?.itemCount == 2 }
        assertEquals(2, rv.adapter?.itemCount)
    }
}
