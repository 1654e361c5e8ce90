package app.learning

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.StandIn
import app.tools.SessionManager
import com.dalnetra.heteronomy.CommonViewModel
import stubserver.Store

/** A logged-in parent (profile loaded as the app loads it) with [kids] bound as its children. */
fun parentWith(vararg kids: Store.User): Store.User {
    val parent = StandIn.loginAs(Store.PARENT, "家长")
    kids.forEach { bind(it, parent) }
    CommonViewModel().fetchUserProfile()
    StandIn.settle { SessionManager.userProfile?.id == parent.id.toString() }
    return parent
}

/** Loads the system config (relations, rates) as the app's start screen keeps it. */
fun loadConfig() {
    val vm = CommonViewModel().apply { querySystemInfo() }
    StandIn.settle { vm.systemInfo.value != null }
    SessionManager.saveSystemParams(vm.systemInfo.value!!)
}

/** Makes [parent] a guardian of [kid] in the stand-in's data. */
fun bind(kid: Store.User, parent: Store.User, relation: String = "爸爸") {
    StandIn.store.guards.add(Store.Guard().apply {
        studentId = kid.id; parentId = parent.id; this.relation = relation; name = parent.nickname
    })
}

/** The views of row [i] of a list, after laying the list out. */
fun RecyclerView.row(i: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(i)!!.itemView
}

/** Whether a text view under this view shows [part]. */
fun View.findText(part: String): Boolean = when (this) {
    is android.widget.TextView -> text.contains(part)
    is android.view.ViewGroup -> (0 until childCount).any { getChildAt(it).findText(part) }
    else -> false
}

/** Picks row [i] of the option sheet open in [fm]. */
fun pickOption(fm: androidx.fragment.app.FragmentManager, i: Int) {
    StandIn.settle()
    val sheet = fm.fragments.filterIsInstance<app.dialog.OptionBottomDialog<*>>().last()
    sheet.requireView().findViewById<RecyclerView>(com.dalnetra.heteronomy.R.id.option_recycler_view).row(i).performClick()
    StandIn.settle()
}

/** Taps a view again, after the second the app's click debouncing ignores. */
fun View.tapAgain() {
    org.robolectric.shadows.ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS)
    performClick()
}
