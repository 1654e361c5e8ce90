package v4

import androidx.fragment.app.FragmentManager
import app.lock.LockController
import app.model.TaskSchedule
import app.tools.ScheduleHelper
import app.ui.BindingDialogFragment
import com.dalnetra.heteronomy.databinding.DialogMeditationSettingBinding
import common.DimenUtils
import entity.SelectableItem
import ext.onClick

/**
 * 禅定设置: a focus mode and a length. 确定 starts a focus lock of that mode and length on this phone,
 * as the tomato's start does, then calls back and closes; the close image only closes.
 */
class MeditationSettingDialog : BindingDialogFragment<DialogMeditationSettingBinding>() {
    companion object {
        fun newInstance(): MeditationSettingDialog = MeditationSettingDialog()
    }

    /**
     * Kept only in this instance, so a dialog recreated by the system has none.
     */
    private var callback: (() -> Unit)? = null

    /**
     * Leaves 30 dp of margin on each side.
     */
    override fun getDialogWidth(): Int = resources.displayMetrics.widthPixels - DimenUtils.dp(60)

    override fun initBinding(binding: DialogMeditationSettingBinding) = with(binding) {
        // The modes a tomato offers; a new tomato's mode 2 and 25 minutes come chosen.
        todoModeText.setItems((1..4).map { SelectableItem(ScheduleHelper.modeName(it), it) }, 2)
        todoTimeText.setItems(listOf(10, 15, 25, 30, 45, 60).map { SelectableItem("${it}分钟", it) }, 25)
    }

    override fun afterBinding(binding: DialogMeditationSettingBinding) = with(binding) {
        closeImage.onClick { dismissSafely() }
        okText.onClick {
            // With either choice missing, nothing happens and the dialog stays open.
            val mode = todoModeText.getSelectedItem()?.value ?: return@onClick
            val minutes = todoTimeText.getSelectedItem()?.value ?: return@onClick
            val schedule = TaskSchedule()
            schedule.name = "禅定"
            // Not a task, rest or tomato: the lock reports nothing at its end (the backend has no meditation).
            schedule.type = "meditation"
            schedule.mode = mode.toString()
            // The length is in milliseconds: 25 minutes is 1_500_000.
            LockController.startTask(schedule, minutes * 60000, 0)
            // Called after the lock has been started and before the dialog closes.
            callback?.invoke()
            dismissSafely()
        }
    }

    fun setCallback(callback: () -> Unit): MeditationSettingDialog {
        this.callback = callback
        return this
    }

    fun showDialog(fragmentManager: FragmentManager) = show(fragmentManager)
}
