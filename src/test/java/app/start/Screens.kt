package app.start

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.StandIn
import app.dialog.OptionBottomDialog
import app.socket.SocketManager
import app.tools.SessionManager
import com.dalnetra.heteronomy.CommonViewModel
import org.robolectric.Shadows.shadowOf
import stubserver.Store

/** What the start-up and account tests share: a clean device, a loaded profile, picking from a list. */
object Screens {

    /** StandIn.setUp() with the socket of an earlier test closed. */
    fun setUp() {
        // startEngine closes the earlier test's socket. The fixed 200 ms sleep gives that close
        // time, without waiting on any signal.
        StandIn.setUp()
        SocketManager.startEngine()
        Thread.sleep(200)
    }

    /** Logs [user] in and loads its profile, as the login screen does. */
    fun signIn(user: Store.User): Store.User {
        // The token is taken straight from the store, so the login screen is skipped.
        SessionManager.saveToken(StandIn.store.login(user))
        CommonViewModel().fetchUserProfile()
        // Waits for this user's id, so a profile left over from an earlier sign-in is not taken.
        StandIn.settle { SessionManager.userProfile?.id == user.id.toString() }
        return user
    }

    fun signIn(group: Int, nickname: String) = signIn(StandIn.newUser(group, nickname))

    /** Taps the [index]th option of the bottom list dialog the activity shows. */
    fun pick(activity: FragmentActivity, index: Int) {
        StandIn.settle { activity.supportFragmentManager.fragments.any { it is OptionBottomDialog<*> && it.isResumed } }
        // An earlier list dialog may still be attached, so the newest one is used.
        val dialog = activity.supportFragmentManager.fragments.last { it is OptionBottomDialog<*> } as OptionBottomDialog<*>
        val list = dialog.requireBinding().optionRecyclerView
        // The list is measured and laid out by hand: unlaid-out, it has no view holders and the !!
        // below fails. The width is exactly 1080, the height at most 1920.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        StandIn.settle()
    }

    /** The class name of the next activity [activity] started, or null. */
    fun next(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className
}
