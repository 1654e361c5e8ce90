/*
 * Shows a statistics screen for one selected student: summary figures, run time per mode, a task
 * chart, a tomato-timer chart and an app usage list. afterBinding calls loadUsageData, which uses
 * the user's role and host activity to decide three things: whether to fetch the family student
 * list first, whether to request statistics at once, and whether device usage access is needed.
 * When the student list arrives, a student is selected, and updateTitle then calls requestStats,
 * which asks the view model for data. View model observers fill in the views. The fields
 * selectedId, needPermission and the two ranges are shared between these steps. Pull-to-refresh,
 * the unbind event and the membership result all rerun loadUsageData.
 */
package com.dalnetra.heteronomy.statistics

import android.annotation.SuppressLint
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnetra.heteronomy.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.dalnetra.heteronomy.databinding.FragmentStatisticsBinding
import com.blankj.utilcode.util.ToastUtils
import app.statistics.StatisticsViewModel
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.tools.RoleChecker
import app.tools.TaskPermissionHelper
import app.tools.TimeFormatter
import ext.onClick
import app.ext.orDefault
import app.ext.orEmptyText
import jb.setIcon
import jb.setIconDrawable
import app.ext.toSafeInt
import com.chad.library.adapter.base.BaseQuickAdapter
import app.ui.BaseVmFragment
import app.ui.SpaceItemDecoration
import app.imagechooser.ItemsCallback
import app.adapter.ProgressAdapter
import app.adapter.ProgressItemAdapter
import app.adapter.RateProgressAdapter
import app.adapter.TitleTextBinder
import org.greenrobot.eventbus.ThreadMode
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.greenrobot.eventbus.Subscribe
import app.dialog.NoticeDialog2
import app.dialog.OptionBottomDialog
import app.model.AppUsage
import app.model.EventMessage
import app.model.ProgressItem
import app.model.SimpleChooseBean
import app.model.StudentDetail

/**
 * 统计页面
 */
class StatisticsFragment : BaseVmFragment<StatisticsViewModel, FragmentStatisticsBinding>(), OnItemClickListener,
    OnRefreshListener {
    /**
     * Kept across student list reloads by matching its id. It is null when the list is empty or
     * the picker returns no match.
     */
    private var selectedStudent: StudentDetail? = null
    /**
     * Nothing in this fragment sets it back to false. It decides whether local usage is loaded and
     * whether the server app list is shown, and it is passed on to the detail screen.
     */
    private var needPermission = false
    override val viewModel: StatisticsViewModel by viewModels()

    private val studentList = ArrayList<StudentDetail>()

    /**
     * Becomes "" when no student is selected. It is passed unchanged to every view model load.
     */
    private var selectedId: String? = ""

    /**
     * Sent to loadChartData for the matching chart. Starts as "day" and is replaced by whatever
     * value the chart view's range listener reports.
     */
    private var taskRange: String = "day"
    private var todoRange: String = "day"

    private val appUsageAdapter by lazy { ProgressAdapter() }

    private val appListAdapter by lazy { RateProgressAdapter() }

    /**
     * An entry is updated only when its name equals a mode_list title from the statistics. Entries
     * with no match keep their earlier time and progress, which start at 0.
     */
    private val modeList: MutableList<ProgressItem> by lazy {
        mutableListOf(
            ProgressItem(0, R.mipmap.ic_mode_clazz, "上课模式", "#C2EDDC", "#1DCA87"),
            ProgressItem(0, R.mipmap.ic_mode_system, "系统工具模式", "#E0D4F7", "#9472D8"),
            ProgressItem(0, R.mipmap.ic_mode_white, "白名单模式", "#CEE0FF", "#558CE8"),
            ProgressItem(0, R.mipmap.ic_mode_all, "可退出/暂停模式", "#F8E9DA", "#E7A661"),
            ProgressItem(0, R.mipmap.ic_mode_leave, "请假模式", "#F5DAD9", "#E26660")
        )
    }

    private val modeAdapter by lazy { ProgressItemAdapter() }

    /**
     * Checking the decoration count stops spacing from piling up, because loadUsageData can call
     * this again on refresh, on the unbind event or after a result.
     */
    private fun setupModeList(rv: RecyclerView) {
        rv.layoutManager = LinearLayoutManager(requireContext())
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(SpaceItemDecoration(0, 23, true))
        }
        rv.adapter = modeAdapter
        modeAdapter.setList(modeList)
    }

    /**
     * Sets no adapter here. The statistics observer or the local usage observer assigns one, and
     * whichever fires last decides what the list shows.
     */
    private fun setupAppUsageList(rv: RecyclerView) {
        rv.layoutManager = LinearLayoutManager(requireContext())
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(SpaceItemDecoration(0, 30, false))
        }
        appUsageAdapter.setOnItemClickListener(this)
        appListAdapter.setOnItemClickListener(this)
    }

    override fun initBinding(binding: FragmentStatisticsBinding): Unit = with(binding) {
        titleNameText.onClick {
            showStudentPicker()
        }

        // 初始化范围切换监听
        taskChartView.setOnRangeChangeListener {
            taskRange = it
            requestStats(true)
        }

        todoChartView.setOnRangeChangeListener {
            todoRange = it
            requestStats(false)
        }
    }

    override fun afterBinding(binding: FragmentStatisticsBinding): Unit = with(binding) {
        loadUsageData()

        // 设置刷新监听器
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setOnRefreshListener(this@StatisticsFragment)

        // A student id still present after a reload keeps that student selected. Otherwise the
        // first student is picked, or none if the list is empty. updateTitle always requests new
        // statistics.
        viewModel.students.observe(this@StatisticsFragment) { list ->
            // stop loading
            binding.smartRefreshLayout.finishRefresh()
            studentList.clear()
            list?.let {
                studentList.addAll(it)
            }
            selectedStudent = studentList.find { it.id == selectedStudent?.id } ?: studentList.firstOrNull()
            updateTitle()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindViewModel(viewModel: StatisticsViewModel): Unit = with(viewModel) {
        statistics.observe(this@StatisticsFragment) { statsData ->
            // stop loading
            binding.smartRefreshLayout.finishRefresh()
            // Refreshing has already stopped, so null data simply leaves the old values on screen.
            statsData ?: return@observe
            // 统计信息
            binding.gameTimeText.text = statsData.play_time.orDefault("0分")
            binding.studyTimeText.text = statsData.study_time.orDefault("0分")
            binding.lockTimeText.text = statsData.lock_time.orDefault("0分")
            binding.completeTaskText.text = statsData.task_finish.orDefault("0")
            binding.unCompleteTasText.text = statsData.task_unfinish.orDefault("0")
            binding.completeRateText.text = statsData.task_rate.orDefault("0%")
            // The unit is added after the default is applied, so missing data shows as "0分".
            binding.taskTimeText.text = statsData.task_use_time.orDefault("0") + "分"
            binding.focusCountText.text = statsData.tomato_number.orDefault("0")
            // Turns minutes into milliseconds for the formatter. For example, 25 minutes becomes
            // 25 × 60000 = 1,500,000 ms.
            val minutes = statsData.tomato_use_time.toSafeInt()
            val timeLong = minutes * 60000L
            // 时间格式化
            val formattedTime = TimeFormatter.formatDuration(timeLong)
            binding.focusTimeText.text = formattedTime

            // 找到对应条目并更新
            statsData.mode_list?.forEach { itemData ->
                val progressItem = modeList.find { it.name == itemData.title }
                progressItem?.time = itemData.time
                // The rate is parsed as a percentage into a fraction. For example, "45%" becomes
                // 45, then 45 / 100 = 0.45.
                progressItem?.progress = itemData.rate?.replace("%", "").toSafeInt() * 1.0F / 100
            }
            modeAdapter.notifyDataSetChanged()

            // 设备使用情况
            if (!needPermission) {
                val appListData = statsData.app_list
                // If app_list is not a MutableList, an empty list is shown instead.
                val appList = (appListData as? MutableList<AppUsage>) ?: arrayListOf()
                binding.appUseTimeRecyclerView.adapter = appListAdapter
                appListAdapter.setList(appList)
            }
        }
        // 统计图表
        chartData.observe(this@StatisticsFragment) {
            // The Boolean in the pair picks the chart, and the same second value is passed for all
            // three data arguments.
            if (it.first) { // 任务统计
                binding.taskChartView.updateData("任务统计", "任务数", "完成率", true, it.second, it.second, it.second)
            } else { // 番茄钟统计
                binding.todoChartView.updateData("番茄钟统计", "次数", "时长", false, it.second, it.second, it.second)
            }
        }
        // 设备使用情况
        localAppUsage.observe(this@StatisticsFragment) {
            binding.appUseTimeRecyclerView.adapter = appUsageAdapter
            appUsageAdapter.setList(it)
        }

        // A successful binding reloads the whole screen before the toast is shown.
        resultLiveData.observe(this@StatisticsFragment) {
            loadUsageData()
            ToastUtils.showShort("会员绑定成功")
        }
    }

    /**
     * Reruns the full load, so the permission dialog can appear again if access is still missing.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadUsageData()
    }


    /**
     * Sets selectedId to match the selection, or to "" when there is none, then requests the
     * summary and both charts.
     */
    private fun updateTitle() {
        val student = selectedStudent
        if (student != null) {
            binding.titleNameText.setText(student.nickname)
            binding.titleNameText.setIcon(R.mipmap.ic_arrow_down_333333)
            selectedId = student.id
        } else {
            selectedId = ""
            binding.titleNameText.setText("统计")
            binding.titleNameText.setIconDrawable(null)
        }
        requestStats(null)
    }

    // 请求统计：null请求全部，true任务，false番茄钟
    private fun requestStats(isTask: Boolean?) {
        // null requests the summary and both charts, each with its current range. true or false
        // requests one chart only.
        when (isTask) {
            null -> {
                viewModel.loadStatistics(selectedId)
                viewModel.loadChartData(selectedId, true, taskRange)
                viewModel.loadChartData(selectedId, false, todoRange)
            }

            true -> {
                viewModel.loadChartData(selectedId, true, taskRange)
            }

            false -> {
                viewModel.loadChartData(selectedId, false, todoRange)
            }
        }
    }

    /** 学生选择器 */
    private fun showStudentPicker() {
        // With no students loaded, tapping the title does nothing.
        if (studentList.isEmpty()) {
            return
        }
        val pickerList = arrayListOf<SimpleChooseBean>()
        studentList.forEach {
            // Ids are turned into Ints for the picker. The choice is matched back by the same
            // conversion, so two ids that convert to the same Int resolve to the first of them.
            val itemBean = SimpleChooseBean(it.id.toSafeInt(), it.nickname.orEmptyText())
            pickerList.add(itemBean)
        }
        val optionDialog = OptionBottomDialog<SimpleChooseBean>().apply {
            setOptions(pickerList)
            setAdapter(TitleTextBinder())
            setItemsCallback(object : ItemsCallback<SimpleChooseBean> {
                override fun onItems(mutableList: List<SimpleChooseBean>?) {
                    // A null or empty result sets the selection to null, and updateTitle then
                    // shows "统计".
                    selectedStudent = studentList.firstOrNull { stu ->
                        mutableList != null && mutableList.firstOrNull()?.value == stu.id.toSafeInt()
                    }
                    updateTitle()
                }
            })
        }
        optionDialog.show(childFragmentManager)
    }

    private fun loadUsageData() {
        var loadData = false
        val activity = this.activity
        // The top bar is hidden when the fragment is hosted in StatisticsActivity.
        binding.topLayout.visibility = if (activity is StatisticsActivity) View.GONE else View.VISIBLE
        // A student head outside StatisticsActivity only queries the student list. Statistics are
        // requested later, from the students observer.
        if (RoleChecker.isStudentHead()) {
            if (activity is StatisticsActivity) {
                needPermission = true
                loadData = true
            } else {
                viewModel.queryFamilyStudentList()
            }
        } else {
            if (RoleChecker.isTeacher()) {
                if (activity is StatisticsActivity) {
                    // A teacher inside StatisticsActivity takes the student id from the activity.
                    // A blank id means the teacher's own device usage is checked instead.
                    selectedId = activity.getUserIdValue()
                    // 没有传入用户时才需要检测权限
                    if (selectedId.isNullOrBlank()) {
                        needPermission = true
                    }
                } else {
                    needPermission = true
                }
            } else {
                needPermission = true
            }
            // All roles other than student head request statistics right away.
            loadData = true
        }
        // 加载统计数据
        if (loadData) {
            requestStats(null)
        }

        // 设置模式运行时长列表
        setupModeList(binding.modeRunTimeRecyclerView)

        // 设置报表列表
        setupAppUsageList(binding.appUseTimeRecyclerView)

        // 需要检测权限
        if (needPermission == true) {
            // With usage access granted, local usage is loaded at once. Otherwise a dialog offers
            // to open the system settings.
            if (TaskPermissionHelper.hasUsageStatsPermission(requireContext())) {
                viewModel.loadLocalAppUsage(requireContext())
            } else {
                val eigDialog = NoticeDialog2().setTitle("设置")
                    .setContent("温馨提示：需要开启“有权查看使用情况的应用")
                eigDialog.setCancel("取消") { ignoreClick(it) }
                eigDialog.setConfirm("去设置") { openUsageSettings(it) }
                eigDialog.show(childFragmentManager)
            }
        }
    }

    // 忽略
    private fun ignoreClick(view: View) {
    }

    // 打开使用情况访问权限设置
    private fun openUsageSettings(view: View) {
        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        // Request code 100 must match the check in onActivityResult.
        startActivityForResult(intent, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Local usage is reloaded whatever the result code is.
        if (requestCode == 100) {
            viewModel.loadLocalAppUsage(requireContext())
        }
    }

    /** 接收 EventBus 消息 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(message: EventMessage) {
        // Only the unbind message is handled; it reloads the screen. All other names are ignored.
        when (message.name) {
            "MESSAGE_STUDENT_UNBIND" -> {
                loadUsageData()
            }
        }
    }

    /**
     * Returning true enables EventBus delivery to onReceiveMessage.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 跳转详情页面
        var pkgName: String? = null
        var appName: String? = null
        // The adapter type tells which list was tapped. The server list opens details only when a
        // package name is present and always passes false. The local list passes needPermission.
        if (adapter is RateProgressAdapter) {
            val appUsage = appListAdapter.getItem(position)
            pkgName = appUsage.package_name.orEmptyText()
            appName = appUsage.name.orEmptyText()
            if (pkgName.isNotEmpty()) PhoneAppUsageActivity.start(requireContext(), appName, pkgName, false)
        } else {
            val activeBean = appUsageAdapter.getItem(position).data
            pkgName = activeBean.packageName
            appName = activeBean.appName
            PhoneAppUsageActivity.start(requireContext(), appName, pkgName, needPermission)
        }
    }
}
