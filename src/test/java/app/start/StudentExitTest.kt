/*
 * Follows one exit code from request to use. The student asks to leave on the account screen, the
 * parent who signs in on the main screen is shown that code, and the student then enters first a
 * wrong code and then the right one. Identity is switched by saving tokens into SessionManager.
 * The account screen, built while signed in as the student, stays alive across each switch.
 */
package app.start

import app.tapAgain
import app.StandIn
import app.StandIn.settle
import app.StandIn.toast
import app.dialog.ExitCodeDialog
import app.dialog.StudentCodeDialog
import app.tools.SessionManager
import com.dalnetra.heteronomy.MainActivity
import com.dalnetra.heteronomy.login.LoginActivity
import com.dalnetra.heteronomy.mine.AccountManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** A student leaves with the exit code that the parent is shown; a wrong code is refused. */
@RunWith(RobolectricTestRunner::class)
class StudentExitTest {

    @Before
    fun setUp() = Screens.setUp()

    /**
     * Waits until an ExitCodeDialog is resumed, then types into the one added last, because more
     * than one may be present after a second tap.
     */
    private fun AccountManagerActivity.typeCode(code: String) {
        settle { supportFragmentManager.fragments.any { it is ExitCodeDialog && it.isResumed } }
        supportFragmentManager.fragments.filterIsInstance<ExitCodeDialog>().last().requireBinding().codeEdit.setText(code)
    }

    @Test
    fun theStudentLeavesWithTheParentsCode() {
        val parent = StandIn.newUser(Store.PARENT, "妈妈")
        val student = Screens.signIn(Store.STUDENT, "小明")
        // Links the two users as guard and ward, which is what lets the parent be shown the
        // student's code.
        StandIn.store.guards.add(Store.Guard().apply { studentId = student.id; parentId = parent.id; relation = "妈妈" })
        val studentToken = SessionManager.token
        val screen = Robolectric.buildActivity(AccountManagerActivity::class.java).setup().get()
        screen.binding.exitText.performClick()
        // Once a code has been issued, the exit text is selected and shows 填写退出码, and the dialog
        // is added.
        settle { screen.binding.exitText.isSelected && screen.supportFragmentManager.fragments.any { it is ExitCodeDialog } }
        assertTrue(screen.binding.exitText.text.startsWith("填写退出码"))
        val code = StandIn.store.exitCodes.single().code

        // Signs in as the parent. The account screen keeps running, but its later calls use
        // whichever token is saved at that moment.
        Screens.signIn(parent)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle { main.supportFragmentManager.findFragmentByTag("StudentCodeDialog") != null }
        val shown = main.supportFragmentManager.findFragmentByTag("StudentCodeDialog") as StudentCodeDialog
        assertEquals(listOf(code), shown.codes?.map { it.code })

        // Putting the student's token back makes the following code checks run as the student.
        SessionManager.saveToken(studentToken!!)
        // Uses 000000 unless that happens to be the real code, and 111111 otherwise, so the first
        // try is always wrong.
        screen.typeCode("000000".takeIf { it != code } ?: "111111")
        settle { toast() == "退出码错误" }
        screen.binding.exitText.tapAgain()
        screen.typeCode(code)
        settle { toast() == "退出成功" }
        assertEquals(LoginActivity::class.java.name, Screens.next(screen))
        assertNull(SessionManager.token)
        // The store drops the token too, so the session is ended in the store as well as locally.
        assertNull(StandIn.store.byToken(studentToken))
    }
}
