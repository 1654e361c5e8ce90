/*
 * Counts loading requests per FragmentManager so one dialog stays up while any remains open.
 * setLoading(true) shows or reuses the dialog and raises the count; setLoading(false) lowers it
 * and, at the last one, posts a dismissal 400 ms later, which a new show cancels. The handler set
 * in ProgressHandlerHolder closes every tracked dialog at once.
 */
package app.progress

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager

object ProgressDialogManager {
  private const val DELAY_DISMISS = 400L

  private val states = HashMap<FragmentManager, DialogState>()

  private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

  init {
    // A request that ends in HTTP 401 closes the open loading dialogs through the holder.
    ProgressHandlerHolder.setHandler {
      // The entries are copied first because dismissDialog removes from states during the loop.
      mainHandler.post { states.entries.toList().forEach { (manager, state) -> state.dialog?.let { dismissDialog(manager, it) } } }
    }
  }

  private fun dismissDialog(fragmentManager: FragmentManager, dialog: ProgressLoadingDialog) {
    states.remove(fragmentManager)?.dismissTask?.let { mainHandler.removeCallbacks(it) }
    try {
      dialog.dismissSafely()
    } catch (_: Exception) {
    }
  }

  @Synchronized
  fun setLoading(fragmentManager: FragmentManager, loading: Boolean) {
    try {
      if (loading) {
        showDialog(fragmentManager)
      } else {
        hideDialog(fragmentManager)
      }
    } catch (_: Exception) {
    }
  }

  private fun hideDialog(fragmentManager: FragmentManager) {
    val state = states[fragmentManager]
    if (state != null) {
      // A count of 0 or 1 both schedule the dismissal; a hide followed by a show within 400 ms
      // cancels the task and the count goes 0 to 1, keeping the same dialog.
      if (state.count <= 1) {
        state.count = 0
        state.dialog?.let { dialog ->
          val task = Runnable { dismissDialog(fragmentManager, dialog) }
          state.dismissTask = task
          mainHandler.postDelayed(task, DELAY_DISMISS)
        }
      } else {
        state.count--
      }
    }
  }

  private fun showDialog(fragmentManager: FragmentManager) {
    val state = states[fragmentManager]
    if (state == null) {
      val s = DialogState().apply {
        count = 1
        val existing = fragmentManager.findFragmentByTag(ProgressLoadingDialog.TAG)
        dialog = if (existing is ProgressLoadingDialog) existing else ProgressLoadingDialog.newInstance()
        try {
          dialog?.show(fragmentManager)
        } catch (_: Exception) {
        }
      }
      states[fragmentManager] = s
    } else {
      state.count++
      state.dismissTask?.let { mainHandler.removeCallbacks(it) }
    }
  }
}
