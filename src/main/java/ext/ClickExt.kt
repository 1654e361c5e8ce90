package ext

import android.view.View
import com.blankj.utilcode.util.ClickUtils

/** Runs [action] when the view is tapped; a second tap on it within a second is ignored. */
infix fun <T : View> T.onClick(action: (T) -> Unit) {
    // The action gets the view with its own type T, so callers need no cast.
    ClickUtils.applySingleDebouncing(this) { action(this) }
}
