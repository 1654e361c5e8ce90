/*
 * Offers four actions on one task: set tomorrow, toggle pending, edit, or delete. The task's ids,
 * date, status and pending flag come from the arguments Bundle built by newInstance, and
 * initBinding uses them to decide which actions appear. The set-tomorrow, pending and delete
 * actions go through TaskViewModel, whose resultLiveData triggers the refresh callback and closes
 * the dialog.
 */
package app.dialog

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import common.DimenUtils
import app.ext.emptyString
import ext.onClick
import app.ext.toIntOrDefault
import app.task.TaskViewModel
import util.DateUtil
import app.ui.ViewModelDialogFragment
import com.dalnetra.heteronomy.databinding.DialogTaskEditBinding
import com.dalnetra.heteronomy.task.CreateTaskActivity

class TaskEditDialog : ViewModelDialogFragment<TaskViewModel, DialogTaskEditBinding>() {
  private var onRefresh: (() -> Unit)? = null

  private val taskIdArg by lazy { arguments?.getString("taskId") }
  private val idArg by lazy { arguments?.getString("id") }
  private val dateArg by lazy { arguments?.getString("date") }
  private val statusArg by lazy { arguments?.getString("status") }
  /**
   * Bundle.getInt yields 0 for a missing key, so only an explicit 1 counts as pending.
   */
  private val isPending by lazy { arguments?.getInt("isPending") == 1 }
  /**
   * Prefers taskId; a null or blank taskId falls back to id.
   */
  private val idOrTaskId
    get() = if (taskIdArg.isNullOrBlank()) {
      idArg
    } else {
      taskIdArg
    }

  override val viewModel: TaskViewModel by viewModels()

  override fun getDialogWidth(): Int = resources.displayMetrics.widthPixels - DimenUtils.dp(120)

  fun setOnRefresh(onRefresh: (() -> Unit)?): TaskEditDialog {
    this.onRefresh = onRefresh
    return this
  }

  override fun initBinding(binding: DialogTaskEditBinding) {
    // True when dateArg equals the formatted date of DateUtil.getDayEndMillis(1), which hides both
    // set-tomorrow views.
    val isSetTomorrow =
        DateUtil.format(DateUtil.getDayEndMillis(1), DateUtil.DATE_PATTERN) == dateArg
    binding.setTomorrowText.isVisible = !isSetTomorrow
    binding.setTomorrowView.isVisible = !isSetTomorrow

    // Shown only when status is not 2 and taskId is non-blank; for example, status "2" hides both
    // views whatever the ids are.
    val isSetUnknown = statusArg.toIntOrDefault() != 2 && !taskIdArg.isNullOrBlank()
    binding.setUnknownText.isVisible = isSetUnknown
    binding.setUnknownView.isVisible = isSetUnknown
    binding.setUnknownText.text = if (isPending) {
      "取消待定"
    } else {
      "设为待定"
    }

    binding.setTomorrowText.onClick {
      viewModel.setTaskTomo(idOrTaskId.emptyString())
    }
    binding.setUnknownText.onClick {
      // Uses id rather than idOrTaskId.
      viewModel.setTaskNoTime(idArg.emptyString())
    }
    binding.editText.onClick {
      // Editing dismisses at once instead of waiting for a view-model result.
      CreateTaskActivity.start(requireContext(), idOrTaskId)
      dismissSafely()
    }
    binding.deleteText.onClick {
      viewModel.deleteTask(idOrTaskId.emptyString())
    }
  }

  override fun afterBinding(binding: DialogTaskEditBinding) {
  }

  override fun bindViewModel(vm: TaskViewModel) {
    // Any emitted result, whichever action caused it, refreshes the caller and closes the dialog.
    vm.resultLiveData.observe(this) {
      onRefresh?.invoke()
      dismissSafely()
    }
  }

  companion object {
    fun newInstance(
        id: String,
        taskId: String,
        date: String,
        status: String,
        isPending: Int
    ): TaskEditDialog {
      return TaskEditDialog().also {
        it.arguments = Bundle().apply {
          putString("id", id)
          putString("taskId", taskId)
          putString("date", date)
          putString("status", status)
          putInt("isPending", isPending)
        }
      }
    }
  }
}
