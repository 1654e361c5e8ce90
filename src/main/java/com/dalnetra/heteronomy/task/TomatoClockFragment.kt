/*
 * Shows one tomato timer task and lets the user start it. When hosted by CreateTomatoActivity with
 * a task bean, it shows that bean as read-only data; otherwise refreshTomatoViews asks the view
 * model for the tomato, and the tomatoQuery observer fills the name, mode, progress and remaining
 * time. The observer also stores the result in the tomato field, which the edit click and
 * startTimer read. The start button checks permissions, then builds a TaskSchedule for
 * LockController; a refresh event runs the refresh again.
 */
package com.dalnetra.heteronomy.task

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import com.dalnetra.heteronomy.PermissionRequestActivity
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.databinding.FragmentTomatoClockBinding
import app.dialog.NoticeDialog2
import app.ext.nullToEmpty
import ext.onClick
import jb.setEndDrawableRes
import jb.setEndDrawable
import app.ext.toIntOrDefault
import app.ext.toSafeInt
import kotlin.math.max
import app.lock.LockController
import app.model.EventMessage
import app.model.SimpleChooseBean
import app.model.TaskSchedule
import app.model.TomatoTask
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.task.TaskViewModel
import app.tools.RoleChecker
import app.tools.ScheduleHelper
import app.tools.TimeFormatter
import app.ui.BaseVmFragment

/**
 * 番茄时钟
 */
class TomatoClockFragment : BaseVmFragment<TaskViewModel, FragmentTomatoClockBinding>() {

    override fun isEventBusEnabled(): Boolean = true

    override val viewModel: TaskViewModel by viewModels()

    /**
     * Mode values 1 through 5, because until excludes 6; the observer matches tomato.mode against
     * these to get the display name.
     */
    private val modeList: List<SimpleChooseBean> by lazy {
        (1 until 6).map {
            SimpleChooseBean(it, ScheduleHelper.modeName(it))
        }
    }

    /**
     * Latest tomatoQuery result; null until the query returns or when there is no tomato, and
     * startTimer starts nothing while it is null.
     */
    private var tomato: TomatoTask? = null
    private var selectedMode: Int? = null

    // 是否是从创建处打开的，如果不是则可以编辑番茄锁
    private var fromCreateActivity: Boolean = false

    /**
     * The top layout is hidden whenever the host is CreateTomatoActivity, but fromCreateActivity
     * is set only if that activity also supplies a task bean, so refreshTomatoViews picks the
     * read-only path only in that case.
     */
    override fun initBinding(binding: FragmentTomatoClockBinding) = with(binding) {
        nameText.text = "番茄"
        val parent = activity
        topLayout.visibility = if (parent is CreateTomatoActivity) View.GONE else View.VISIBLE
        if (parent is CreateTomatoActivity) {
            val task = parent.currentTaskBean()
            if (task != null) {
                fromCreateActivity = true
                nameText.text = task.name
                modeNameText.text = "白名单模式"
                binding.progressView.setPercentage(0F)
                timeText.text = TimeFormatter.formatDurationClock(task.time)
                totalTimeText.text = TimeFormatter.formatDurationCn(task.time)
            }
        }
        refreshTomatoViews()
    }

    override fun afterBinding(binding: FragmentTomatoClockBinding) = with(binding) {
        startText.onClick { checkPermissionAndStart() }
        addText.onClick { TomatoClockEditActivity.start(requireContext()) }
        totalTimeText.onClick {
            if (!fromCreateActivity) {
                TomatoClockEditActivity.start(requireContext(), tomato?.id.toString())
            }
        }
    }

    /**
     * 刷新番茄View
     */
    private fun refreshTomatoViews() {
        // In create mode nothing is queried: both layouts are set directly and the edit icon is
        // removed.
        if (fromCreateActivity) {
            binding.hasTomatoLayout.visibility = View.VISIBLE
            binding.noTomatoLayout.visibility = View.GONE
            binding.totalTimeText.setEndDrawable(null) // 创建的时候只可以查看数据，不可编辑
        } else {
            binding.totalTimeText.setEndDrawableRes(R.mipmap.ic_tomato_clock_time_edit)
            // The result arrives later through the tomatoQuery observer in bindViewModel.
            viewModel.queryTomato() // 查询番茄
        }
    }

    override fun bindViewModel(viewModel: TaskViewModel) = with(viewModel) {
        tomatoQuery.observe(this@TomatoClockFragment) { tomato ->
            this@TomatoClockFragment.tomato = tomato
            if (tomato != null) {
                binding.hasTomatoLayout.visibility = View.VISIBLE
                binding.noTomatoLayout.visibility = View.GONE

                binding.nameText.text = tomato.name
                // Parsed mode is kept in a field and then used to find the matching modeList
                // entry; an unmatched value shows empty text.
                this@TomatoClockFragment.selectedMode = toSafeInt(tomato.mode)
                val modeBean = modeList.firstOrNull { it.value == selectedMode }
                binding.modeNameText.text = (modeBean?.content).nullToEmpty()

                // time is read as minutes and use_time as seconds, both turned into milliseconds,
                // e.g. time 25 and use_time 300 give 1,500,000 ms total, 300,000 ms used, 0.2
                // progress and 1,200,000 ms remaining.
                val totalTime = toIntOrDefault(tomato.time, 0) * 60000L
                val usedTime = toIntOrDefault(tomato.use_time, 0) * 1000
                val percent = usedTime * 1.0F / totalTime

                binding.progressView.setPercentage(percent)
                // max keeps the remaining time at zero when the used time exceeds the total.
                binding.timeText.text = TimeFormatter.formatDurationClock(max(0L, totalTime - usedTime))
                binding.totalTimeText.text = TimeFormatter.formatDurationCn(totalTime)

            } else {
                binding.hasTomatoLayout.visibility = View.GONE
                binding.noTomatoLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 检查权限并启动定时任务
     */
    private fun checkPermissionAndStart() {
        val context = requireContext()
        // The student role flag is passed to the permission check; only a true result starts the
        // timer, otherwise the dialog offers the settings screen.
        val result = PermissionRequestActivity.checkAllPermissions(context, RoleChecker.isStudent())
        if (result) {
            startTimer()
        } else {
            NoticeDialog2()
                .setTitle("提示")
                .setContent(
                    "温馨提示：需要开启App运行的必要权限，" +
                            "否则无法执行番茄钟。"
                )
                .setCancel("取消") { v -> onCancelPermission(v) }
                .setConfirm("去设置") { v -> onGoSettingsClicked(v) }
                .show(childFragmentManager)
        }
    }

    /**
     * 取消权限，不设置
     */
    private fun onCancelPermission(view: View) {

    }

    /**
     * 去设置
     */
    private fun onGoSettingsClicked(view: View) {
        val intent = Intent(requireContext(), PermissionRequestActivity::class.java)
        // Marks the launch with the fromTomato extra.
        intent.putExtra("fromTomato", true)
        startActivity(intent)
    }

    private fun startTimer() {
        val parent = activity as? CreateTomatoActivity
        val task = parent?.currentTaskBean()
        // A timer starts only outside create mode, or when the create activity has no task bean,
        // and only when a queried tomato exists.
        if (!fromCreateActivity || task == null) {
            tomato?.let { tomato ->
                val totalTime = tomato.time
                // 构建一个番茄的内容
                val schedule = TaskSchedule()
                // A non-numeric id becomes -1.
                schedule.id = toIntOrDefault(tomato.id, -1)
                schedule.name = tomato.name
                schedule.type = "tomato"
                schedule.mode = tomato.mode
                schedule.tomato = tomato

                val usedTime = toIntOrDefault(tomato.use_time, 0) * 1000
                // Uses the same unit rules as the display: total minutes times 60000 and used
                // seconds times 1000, both in milliseconds.
                LockController.startTask(schedule, toSafeInt(totalTime) * 60000,
                    usedTime
                )
            }
        }
    }

    /**
     * Runs on the main thread because the refresh touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(message: EventMessage) {
        when (message.name) {
            "MESSAGE_TOMATO_CLOCK_REFRESH" -> {
                // 收到刷新番茄屏幕的消息
                refreshTomatoViews()
            }
        }
    }

}
