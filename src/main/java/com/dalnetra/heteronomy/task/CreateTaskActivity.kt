/*
 * Collects a task's name, date with start and end time, repeat rule and mode from a form, and
 * passes them with the optional id extra to TaskViewModel.createTask. afterBinding wires the
 * repeat-mode radio group, the seven-column weekday grid and, when an id is present, the
 * loadTaskInfo request. bindViewModel fills the form and the activity's date, startTime, endTime
 * and mode fields from taskInfo, and the create button reads those same fields back after
 * validating them in order. When taskCreated emits, the screen shows a toast, posts a change
 * message on the EventBus and finishes.
 */
package com.dalnetra.heteronomy.task

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.ContentAdapter
import app.adapter.TitleTextBinder
import app.ui.SpaceItemDecoration
import app.ui.ViewModelActivity
import org.greenrobot.eventbus.EventBus as MessageBus
import app.imagechooser.ItemsCallback
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.databinding.ActivityCreateTaskBinding
import com.blankj.utilcode.util.ToastUtils
import app.dialog.CustomDatePickerDialog
import app.dialog.DateRangePickerDialog
import app.dialog.OptionBottomDialog
import common.dp
import app.ext.nonNull
import ext.onClick
import app.tools.ScheduleHelper
import app.model.EventMessage
import app.model.SimpleChooseBean
import util.DateUtil
import app.task.TaskViewModel

@SuppressLint("SetTextI18n")
class CreateTaskActivity : ViewModelActivity<TaskViewModel, ActivityCreateTaskBinding>() {

    /**
     * Null when the activity is started without the extra; it decides the page title, the button
     * label and whether loadTaskInfo runs.
     */
    private val taskId by lazy { intent.getStringExtra("id") }
    /**
     * date, startTime and endTime are written together, either by the range picker or by taskInfo,
     * and each must be non-blank before submitting.
     */
    private var date: String? = null
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * Stays null until an option is picked or a task is loaded; submitting is refused while it is
     * null.
     */
    private var mode: Int? = null
    override val viewModel by viewModels<TaskViewModel>()
    private val adapter by lazy {
        ContentAdapter()
    }

    /**
     * Each item's status flag is flipped by grid clicks. Its content label is the text joined into
     * times on submit and matched when loading, so these labels are also the stored values.
     */
    private val weekItems by lazy {
        arrayListOf(
            SimpleChooseBean(0, "周一"),
                SimpleChooseBean(0, "周二"),
                SimpleChooseBean(0, "周三"),
                SimpleChooseBean(0, "周四"),
                SimpleChooseBean(0, "周五"),
                SimpleChooseBean(0, "周六"),
                SimpleChooseBean(0, "周日"),
        )
    }

    /**
     * Builds four options whose values are 1 through 4, labelled by ScheduleHelper.modeName.
     */
    private val monthItems by lazy {
        ArrayList<SimpleChooseBean>().apply {
            for (mode in 1..4) {
                add(SimpleChooseBean(mode, ScheduleHelper.modeName(mode)))
            }
        }
    }

    companion object IntentStarter {
        /**
         * A null id adds no extra, so taskId stays null and the screen opens in create mode.
         */
        fun start(
            context: Context,
            id: String?
        ) {
            val intent = Intent(context, CreateTaskActivity::class.java)
            id?.let {
                intent.putExtra("id", it)
            }
            context.startActivity(intent)
        }
    }

    override fun initBinding(binding: ActivityCreateTaskBinding) = with(binding) {
        taskTimeText.onClick {
            showDateRangePicker()
        }
        modeNameText.onClick {
            val bottomDialog = OptionBottomDialog<SimpleChooseBean>()
            bottomDialog.setOptions(monthItems)
            bottomDialog.setAdapter(TitleTextBinder())
            bottomDialog.setItemsCallback(object : ItemsCallback<SimpleChooseBean> {
                override fun onItems(items: List<SimpleChooseBean>?) {
                    // Only the first returned item is used; a null or empty result leaves mode
                    // unchanged.
                    items?.firstOrNull()?.let {
                        mode = it.value
                        modeNameText.setText(it.content)
                    }
                }
            })
            bottomDialog.show(supportFragmentManager)
        }
        // Checks run in order: name, date, start time, end time, repeat rule, then mode. The first
        // failure shows a toast and stops without calling the view model.
        createText.onClick {
            val name = taskNameText.text.toString()
            if (name.isBlank()) {
                ToastUtils.showShort("请填写计划名称")
                return@onClick
            }
            // The local copy lets the isNullOrBlank check smart-cast the value that is later
            // passed on, which the mutable property alone would not allow.
            val date = date
            if (date.isNullOrBlank()) {
                ToastUtils.showShort("请选择计划时间")
                return@onClick
            }
            val startTime = startTime
            if (startTime.isNullOrBlank()) {
                ToastUtils.showShort("请选择计划时间")
                return@onClick
            }
            val endTime = endTime
            if (endTime.isNullOrBlank()) {
                ToastUtils.showShort("请选择计划时间")
                return@onClick
            }
            val transType: String
            // transType is definitely assigned in every branch that reaches the end of the when;
            // the else branch and the empty week selection leave through return@onClick before
            // anything is sent.
            val times = when (repeatModeGroup.checkedRadioButtonId) {
                R.id.dayRepeatModeBtn -> {
                    transType = "day"
                    null
                }
                R.id.weekRepeatModeBtn -> {
                    // Collects the checked days in grid order. For example, if the first and third
                    // items are checked, times becomes "周一,周三".
                    val items = arrayListOf<SimpleChooseBean>()
                    weekItems.forEach {
                        if (it.status) {
                            items.add(it)
                        }
                    }

                    val times = items.joinToString(",") {
                        it.content
                    }
                    if (times.isBlank()) {
                        ToastUtils.showShort("请选择重复频次")
                        return@onClick
                    }
                    transType = "week"
                    times
                }
                R.id.noRepeatModeBtn -> {
                    transType = "no"
                    null
                }
                else -> {
                    ToastUtils.showShort("请选择重复频次")
                    return@onClick
                }
            }
            if (transType.isBlank()) {
                ToastUtils.showShort("请选择重复频次")
                return@onClick
            }
            if (mode == null) {
                ToastUtils.showShort("请选择专注模式")
                return@onClick
            }
            // times is null for the daily and no-repeat rules and holds the comma-joined labels
            // only for the weekly rule.
            viewModel.createTask(taskId, name, date.nonNull(), startTime.nonNull(), endTime.nonNull(), transType, times, mode ?: -1)
        }
    }

    // Picks the date first, then the start and end time of that day.
    private fun showDateRangePicker() {
        CustomDatePickerDialog.newInstance(0)
            .setOnConfirmListener { dateInMillis: Long ->
                val pickedDate = DateUtil.format(dateInMillis, DateUtil.DATE_PATTERN)
                // The time range picker opens only after a date is confirmed; date, startTime and
                // endTime are stored together once a range is selected, so cancelling the range
                // keeps the old date alongside the old times.
                DateRangePickerDialog()
                    .setOnRangeSelected { start: Long, end: Long ->
                        date = pickedDate
                        // The picked times are formatted with TIME_PATTERN, and the label then
                        // reads as the date, two spaces, then start " - " end.
                        startTime =
                            DateUtil.format(start, DateUtil.TIME_PATTERN)
                        endTime = DateUtil.format(end, DateUtil.TIME_PATTERN)
                        binding.taskTimeText.text = date + "  " + startTime + " - " + endTime
                    }.show(supportFragmentManager)
            }.show(supportFragmentManager)
    }

    override fun afterBinding(binding: ActivityCreateTaskBinding) = with(binding) {
        // The task details arrive later through the taskInfo observer, not from this call.
        if (!taskId.isNullOrBlank()) {
            taskId?.let {
                viewModel.loadTaskInfo(it)
            }
        }
        // calendarView is hidden in every handled branch; only the weekly rule shows the weekday
        // grid.
        repeatModeGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.dayRepeatModeBtn, R.id.noRepeatModeBtn -> {
                    weekRecyclerView.isVisible = false
                    calendarView.isVisible = false
                }
                R.id.weekRepeatModeBtn -> {
                    weekRecyclerView.isVisible = true
                    calendarView.isVisible = false
                }
            }
        }
        adapter.setList(weekItems)
        weekRecyclerView.adapter = adapter
        // Seven columns put the whole week on one row.
        weekRecyclerView.layoutManager = GridLayoutManager(this@CreateTaskActivity, 7)
        weekRecyclerView.addItemDecoration(SpaceItemDecoration(0.dp, 10.dp))
        // Redraws only the tapped cell. The submit handler reads the same status flags.
        adapter.setOnItemClickListener { _, _, position ->
            weekItems[position].status = !weekItems[position].status
            adapter.notifyItemChanged(position)
        }
        createText.setText(if (!taskId.isNullOrBlank()) {
            "确认编辑"
        } else {
            "确认新增"
        })
    }

    override fun bindViewModel(viewModel: TaskViewModel) = with(viewModel) {
        // A null value is ignored. Restoring the fields means that submitting an edit without
        // touching the pickers sends back the stored date, times and mode.
        taskInfo.observe(this@CreateTaskActivity) { taskBean ->
            taskBean ?: return@observe
            binding.taskNameText.setText(taskBean.name.nonNull())
            date = taskBean.date
            startTime = taskBean.start_time
            endTime = taskBean.end_time
            binding.taskTimeText.text = date + "  " + startTime + " - " + endTime
            val type = taskBean.type.nonNull()
            // For example, a stored time of "周一,周五" with type "week" checks the first and fifth
            // grid items and unchecks the others.
            val times = taskBean.time?.split(",")
            // Any type other than "day" or "week", including null, selects the no-repeat button.
            val checkedId = when (type) {
                "day" -> R.id.dayRepeatModeBtn
                "week" -> {
                    weekItems.forEach {
                        it.status = times?.contains(it.content) == true
                    }
                    adapter.notifyDataSetChanged()
                    R.id.weekRepeatModeBtn
                }
                else -> R.id.noRepeatModeBtn
            }
            // check() fires the group's change listener, so the grid's visibility follows the
            // loaded rule.
            binding.repeatModeGroup.check(checkedId)
            mode = taskBean.mode
            // A null mode is passed as -1 to modeName.
            binding.modeNameText.setText(ScheduleHelper.modeName(mode ?: -1))
        }

        // The posted message lets any EventBus subscriber react to the change before this screen
        // closes.
        taskCreated.observe(this@CreateTaskActivity) {
            ToastUtils.showShort("操作成功")
            MessageBus.getDefault().post(EventMessage("MESSAGE_TASK_CHANGE"))
            finish()
        }
    }

    override fun getPageTitle(): String {
        return if (!taskId.isNullOrBlank()) {
            "编辑任务"
        } else {
            "新增任务"
        }
    }
}
