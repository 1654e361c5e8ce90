/*
 * Screen for creating or editing a tomato clock, chosen by whether an id came with the launching
 * intent. With no id, the form gets default values; with an id, the view model fetches the detail
 * and the tomatoDetail observer fills the form. Two seek bars (0–60 minutes) set focus and rest
 * time, two bottom-sheet pickers store count and mode in fields, and the title bar's right text
 * checks the inputs and calls addTomato. When tomatoAdded fires, a refresh event goes out over
 * EventBus and the screen closes.
 */
package com.dalnetra.heteronomy.task

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.dalnetra.heteronomy.databinding.ActivityTomatoClockEditBinding
import com.blankj.utilcode.util.ToastUtils
import app.task.TaskViewModel
import app.tools.ScheduleHelper
import jb.onProgress
import app.ext.orEmptyString
import ext.onClick
import app.ext.toIntOrDefault
import app.ui.ViewModelActivity
import app.imagechooser.ItemsCallback
import app.adapter.TitleTextBinder
import org.greenrobot.eventbus.EventBus
import app.dialog.OptionBottomDialog
import app.model.EventMessage
import app.model.SimpleChooseBean

class TomatoClockEditActivity : ViewModelActivity<TaskViewModel, ActivityTomatoClockEditBinding>() {

    companion object {
        fun start(context: Context, tomatoId: String? = null) {
            context.startActivity(Intent(context, TomatoClockEditActivity::class.java).apply {
                // The extra is put only for a non-null id, so the activity reads it back as null
                // and treats that as create mode.
                if (tomatoId != null) putExtra("tomatoId", tomatoId)
            })
        }
    }

    private val vm: TaskViewModel by viewModels()
    /**
     * Null until picked or loaded; saving is refused while either field is null.
     */
    private var todoCount: Int? = null
    private var todoMode: Int? = null
    /**
     * A null or blank id selects create mode for both the title and initBinding.
     */
    private val tomatoId by lazy { intent.getStringExtra("tomatoId") }

    override val viewModel: TaskViewModel get() = vm
    override fun getPageTitle(): String =
        if (tomatoId.isNullOrBlank()) "创建番茄钟" else "编辑番茄钟"

    private val countOptions by lazy { (1..9).map { SimpleChooseBean(it, "${it}个番茄钟") } }
    private val modeOptions by lazy { (1..4).map { SimpleChooseBean(it, ScheduleHelper.modeName(it)) } }

    override fun initBinding(binding: ActivityTomatoClockEditBinding) {
        rightText?.visibility = View.VISIBLE
        binding.timeSeekBar.max = 60
        binding.todoTimeText.text = "0分钟"
        binding.timeSeekBar.onProgress { binding.todoTimeText.text = "${it}分钟" }
        binding.restTimeSeekBar.max = 60
        binding.restTimeText.text = "0分钟"
        binding.restTimeSeekBar.onProgress { binding.restTimeText.text = "${it}分钟" }

        if (tomatoId.isNullOrBlank()) {
            todoMode = 2
            binding.timeSeekBar.progress = 25
            binding.todoTimeText.text = "25分钟"
            binding.restTimeSeekBar.progress = 5
            binding.restTimeText.text = "5分钟"
            binding.todoModeText.text = modeOptions.find { it.value == todoMode }?.content.orEmptyString()
        } else {
            // Edit mode leaves the form empty until the tomatoDetail observer below fills it.
            vm.fetchTomatoDetail(tomatoId.orEmptyString())
        }
    }

    override fun afterBinding(binding: ActivityTomatoClockEditBinding) {
        binding.todoCountText.onClick {
            OptionBottomDialog<SimpleChooseBean>().apply {
                setOptions(countOptions)
                setAdapter(TitleTextBinder())
                setItemsCallback(object : ItemsCallback<SimpleChooseBean> {
                    override fun onItems(results: List<SimpleChooseBean>?) {
                        // Only the first selected item is used; a null or empty result leaves the
                        // current choice as it is.
                        results?.firstOrNull()?.let { item ->
                            todoCount = item.value
                            binding.todoCountText.text = item.content
                        }
                    }
                })
            }.show(supportFragmentManager)
        }
        binding.todoModeText.onClick {
            OptionBottomDialog<SimpleChooseBean>().apply {
                setOptions(modeOptions)
                setAdapter(TitleTextBinder())
                setItemsCallback(object : ItemsCallback<SimpleChooseBean> {
                    override fun onItems(results: List<SimpleChooseBean>?) {
                        results?.firstOrNull()?.let { item ->
                            todoMode = item.value
                            binding.todoModeText.text = item.content
                        }
                    }
                })
            }.show(supportFragmentManager)
        }
        rightText?.onClick {
            // A blank name falls back to a default name instead of blocking the save.
            val name = binding.todoNameText.text.toString().ifBlank { "专注收番茄" }
            val time = binding.timeSeekBar.progress
            // Checks run in order (focus time above zero, then count, then mode); each failure
            // shows a toast and stops. A rest time of 0 is allowed.
            if (time <= 0) { ToastUtils.showShort("请选择番茄钟时长"); return@onClick }
            val restTime = binding.restTimeSeekBar.progress
            if (todoCount == null) { ToastUtils.showShort("请选择番茄钟个数"); return@onClick }
            if (todoMode == null) { ToastUtils.showShort("请选择专注模式"); return@onClick }
            todoCount?.let {
                // tomatoId is passed through unchanged, so null stands for create; mode is sent as
                // text, e.g. 2 becomes "2".
                vm.addTomato(tomatoId, name, time, restTime, it, todoMode.toString())
            }
        }
    }

    override fun bindViewModel(viewModel: TaskViewModel) {
        viewModel.tomatoAdded.observe(this) {
            // The event is posted before finish so that listeners can reload the list.
            EventBus.getDefault().post(EventMessage("MESSAGE_TOMATO_CLOCK_REFRESH"))
            finish()
        }
        viewModel.tomatoDetail.observe(this) {
            it ?: return@observe
            binding.todoNameText.setText(it.name.orEmptyString())
            // Moves the cursor to the end of the loaded name.
            binding.todoNameText.setSelection(binding.todoNameText.text.length)
            // A SeekBar clamps progress to its max, so a stored time such as "90" shows as 60.
            binding.timeSeekBar.progress = it.time.toIntOrDefault()
            binding.restTimeSeekBar.progress = it.rest_time.toIntOrDefault()
            binding.restTimeText.text = "${it.rest_time.toIntOrDefault()}分钟"
            binding.todoTimeText.text = "${binding.timeSeekBar.progress}分钟"
            binding.todoCountText.text = if (it.number == null) "" else "${it.number}个番茄钟"
            todoCount = it.number
            todoMode = it.mode.toIntOrDefault()
            // A mode that parses to a value outside 1..4 matches no option, so the label stays
            // empty.
            binding.todoModeText.text = modeOptions.find { m -> m.value == todoMode }?.content.orEmptyString()
        }
    }
}
