package app.learning

import app.row
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.StandIn
import app.tools.SessionManager
import com.dalnetra.heteronomy.CommonViewModel
import stubserver.Store

/** A logged-in parent (profile loaded as the app loads it) with [kids] bound as its children. */
fun parentWith(vararg kids: Store.User): Store.User {
    val parent = StandIn.loginAs(Store.PARENT, "家长")
    // Guards are added before the fetch, so the loaded profile sees the children.
    kids.forEach { bind(it, parent) }
    CommonViewModel().fetchUserProfile()
    // The profile id is compared as a String against the store's numeric id.
    StandIn.settle { SessionManager.userProfile?.id == parent.id.toString() }
    return parent
}

/** Loads the system config (relations, rates) as the app's start screen keeps it. */
fun loadConfig() {
    val vm = CommonViewModel().apply { querySystemInfo() }
    StandIn.settle { vm.systemInfo.value != null }
    // Stored in SessionManager, where screens read the relation and rate lists.
    SessionManager.saveSystemParams(vm.systemInfo.value!!)
}

/** Makes [parent] a guardian of [kid] in the stand-in's data. */
fun bind(kid: Store.User, parent: Store.User, relation: String = "爸爸") {
    StandIn.store.guards.add(Store.Guard().apply {
        studentId = kid.id; parentId = parent.id; this.relation = relation; name = parent.nickname
    })
}

/** Whether a text view under this view shows [part]. */
fun View.findText(part: String): Boolean = when (this) {
    is android.widget.TextView -> text.contains(part)
    is android.view.ViewGroup -> (0 until childCount).any { getChildAt(it).findText(part) }
    else -> false
}

/** Picks row [i] of the option sheet open in [fm]. */
fun pickOption(fm: androidx.fragment.app.FragmentManager, i: Int) {
    // Settles first so the sheet is added, and again after so the pick is applied.
    StandIn.settle()
    val sheet = fm.fragments.filterIsInstance<app.dialog.OptionBottomDialog<*>>().last()
    sheet.requireView().findViewById<RecyclerView>(com.dalnetra.heteronomy.R.id.option_recycler_view).row(i).performClick()
    StandIn.settle()
}

