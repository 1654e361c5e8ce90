package com.dalnetra.heteronomy.task

import android.view.View
import androidx.fragment.app.viewModels
import app.adapter.TitleTextBinder
import app.dialog.CustomDatePickerDialog
import app.dialog.DateRangePickerDialog
import app.dialog.OptionBottomDialog
import app.imagechooser.ItemsCallback
import app.model.EventMessage
import app.model.SimpleChooseBean
import app.task.TaskViewModel
import app.tools.ScheduleHelper
import app.ui.BaseVmFragment
import com.blankj.utilcode.util.ToastUtils
import com.dalnetra.heteronomy.databinding.FragmentCreateNoticeBinding
import ext.onClick
import org.greenrobot.eventbus.EventBus
import util.DateUtil
import java.util.Calendar

/**
 * 任务 tab of CreateNoticeTaskActivity: a new task on the reminder's form (no attachment; the
 * target row picks the focus mode), created as CreateTaskActivity creates one.
 */
class CreateTaskFragment : BaseVmFragment<TaskViewModel, FragmentCreateNoticeBinding>() {
    companion object {
        fun newInstance(): CreateTaskFragment = CreateTaskFragment()
    }

    override val viewModel: TaskViewModel by viewModels()
    private var date: String? = null
    private var startTime: String? = null
    private var endTime: String? = null
    private var mode: Int? = null
    private val modeItems by lazy { (1..4).map { SimpleChooseBean(it, ScheduleHelper.modeName(it)) } }

    override fun initBinding(binding: FragmentCreateNoticeBinding) = with(binding) {
        taskNameText.hint = "请填写计划名称"
        taskTimeText.hint = "请选择计划时间"
        targetText.hint = "请选择模式"
        listOf(defaultLayout, voiceLayout, videoLayout, filePreviewText).forEach { it.visibility = View.GONE }
        repeatModeGroup.showRepeatTypes()
        taskTimeText.onClick { showDateRangePicker() }
        targetText.onClick {
            OptionBottomDialog<SimpleChooseBean>()
                .setOptions(modeItems)
                .setAdapter(TitleTextBinder())
                .setItemsCallback(object : ItemsCallback<SimpleChooseBean> {
                    override fun onItems(items: List<SimpleChooseBean>?) {
                        items?.firstOrNull()?.let {
                            mode = it.value
                            targetText.text = it.content
                        }
                    }
                })
                .show(childFragmentManager)
        }
        createText.onClick { createTask() }
    }

    // Picks the date first, then the start and end time of that day.
    private fun showDateRangePicker() {
        CustomDatePickerDialog.newInstance(0).setOnConfirmListener { dateInMillis ->
            val pickedDate = DateUtil.format(dateInMillis, DateUtil.DATE_PATTERN)
            DateRangePickerDialog().setOnRangeSelected { start, end ->
                date = pickedDate
                startTime = DateUtil.format(start, DateUtil.TIME_PATTERN)
                endTime = DateUtil.format(end, DateUtil.TIME_PATTERN)
                binding.taskTimeText.text = "$date  $startTime - $endTime"
            }.show(childFragmentManager)
        }.show(childFragmentManager)
    }

    private fun createTask() {
        val name = binding.taskNameText.text.toString()
        if (name.isBlank()) {
            ToastUtils.showShort("请填写计划名称")
            return
        }
        val date = date
        val startTime = startTime
        val endTime = endTime
        if (date.isNullOrBlank() || startTime.isNullOrBlank() || endTime.isNullOrBlank()) {
            ToastUtils.showShort("请选择计划时间")
            return
        }
        val type = binding.repeatModeGroup.repeatType()
        if (type == null) {
            ToastUtils.showShort("请选择重复频次")
            return
        }
        val mode = mode
        if (mode == null) {
            ToastUtils.showShort("请选择专注模式")
            return
        }
        // A weekly task repeats on its date's weekday, named as CreateTaskActivity names the days.
        val times = if (type == "week") {
            val calendar = Calendar.getInstance().apply { time = DateUtil.parse(date, DateUtil.DATE_PATTERN) }
            "周" + "日一二三四五六"[calendar.get(Calendar.DAY_OF_WEEK) - 1]
        } else {
            null
        }
        viewModel.createTask(null, name, date, startTime, endTime, type, times, mode)
    }

    override fun bindViewModel(viewModel: TaskViewModel) {
        viewModel.taskCreated.observe(viewLifecycleOwner) {
            ToastUtils.showShort("操作成功")
            EventBus.getDefault().post(EventMessage("MESSAGE_TASK_CHANGE"))
            activity?.finish()
        }
    }
}
