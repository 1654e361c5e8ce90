/*
 * Lists the class's teachers in TeacherListActivity: the head teacher in row 0, then the two added
 * subject teachers in the order they were added. It edits 张老师's subject through InputDialog, where
 * empty text is refused, and removes 赵老师 after confirming. Both the store and the rows are
 * checked.
 */
package app.clazz

import app.row
import app.tapAgain
import android.widget.TextView
import app.StandIn
import app.dialog.InputDialog
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.clazz.TeacherListActivity
import com.dalnetra.heteronomy.databinding.DialogInputBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The class's subject teachers: the head teacher edits a subject and removes a teacher. */
@RunWith(RobolectricTestRunner::class)
class TeacherListActivityTest {

    @Before
    fun setUp() = StandIn.setUp()

    @Test
    fun headTeacherEditsASubjectAndRemovesATeacher() {
        val fx = ClassFixture()
        val zhang = fx.subjectTeacher("张老师", "语文")
        val zhao = fx.subjectTeacher("赵老师", "英语")
        val screen = open<TeacherListActivity>("classId" to fx.team.id.toString(), "teacherId" to fx.teacher.id)
        val rv = screen.binding.recyclerView
        StandIn.settle { rv.adapter?.itemCount == 3 }

        rv.clickRow(1, R.id.editSubject)
        val input = screen.supportFragmentManager.shown<InputDialog>().requireBinding() as DialogInputBinding
        assertEquals("语文", input.contentEdit.text.toString())
        // An empty subject is refused with a toast before any request is made.
        input.contentEdit.setText("")
        input.okText.tapAgain()
        assertEquals("请输入老师学科", StandIn.toast())
        input.contentEdit.setText("数学")
        input.okText.tapAgain()
        StandIn.settle { zhang.title == "数学" }
        // A second wait: after the store member's title changes, the row still has to rebind with
        // it.
        StandIn.settle { rv.row(1).findViewById<TextView>(R.id.tvClass).text == "数学" }
        assertEquals("数学", rv.row(1).findViewById<TextView>(R.id.tvClass).text)

        // Row 2 is 赵老师, the second subject teacher added.
        rv.clickRow(2, R.id.exit)
        screen.supportFragmentManager.confirm()
        StandIn.settle { StandIn.toast() == "解除成功" && rv.adapter?.itemCount == 2 }
        assertTrue(fx.team.teachers.none { it.userId == zhao.userId })
        assertEquals(2, rv.adapter?.itemCount)
    }
}
