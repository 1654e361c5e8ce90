/*
 * Shows a parent's bound students above a paged list of app usage report entries, both fed by
 * FamilyMemberViewModel LiveData. afterBinding sets up the two RecyclerViews and the
 * pull-to-refresh and load-more handlers, then calls refreshData, which requests the student list
 * and the current report page. The observers in bindViewModel write the replies into the adapters
 * and close the refresh or load-more state. Clicks on student row buttons pass a membership gate
 * before opening the schedule or whitelist screens. A free VIP binding result, or an EventBus
 * student status message, triggers another reload.
 */
package com.dalnetra.heteronomy.learning

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.AppUsageAdapter
import app.adapter.StudentListAdapter
import app.dialog.NoticeDialog2
import app.dialog.OneButtonDialog
import app.model.AppInfo
import app.model.EventMessage
import app.model.StudentDetail
import app.tools.DeviceTools
import app.tools.SessionManager
import app.ui.BaseVmFragment
import app.ui.SpaceItemDecoration
import util.StringUtils
import ext.onClick
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.databinding.FragmentLearningSituationBinding
import com.dalnetra.heteronomy.mine.BindStudentActivity
import com.dalnetra.heteronomy.statistics.PhoneAppUsageActivity
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import family.FamilyMemberViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 学习情况界面：学生列表与应用使用报表
 */
class LearningSituationFragment :
    BaseVmFragment<FamilyMemberViewModel, FragmentLearningSituationBinding>(),
    OnItemChildClickListener, OnItemClickListener {

    /**
     * This one instance is also returned as viewModel, so the base class and this fragment observe
     * the same LiveData.
     */
    private val familyViewModel by viewModels<FamilyMemberViewModel>()

    // 应用使用报表数据源
    private val appUsageList: MutableList<AppInfo> = mutableListOf()

    // 分页
    private var page = 1


    // 学生列表适配器
    private val studentAdapter: StudentListAdapter by lazy {
        StudentListAdapter()
    }
    // 应用使用报表列表适配器
    private val appUsageAdapter: AppUsageAdapter by lazy {
        AppUsageAdapter()
    }

    /** 检查学生是否开通会员或已加入团队；都不满足则弹窗提示，否则执行 onPass */
    private fun checkMembershipThen(student: StudentDetail, onPass: () -> Unit) {
        // The gate passes when is_vip equals 1, or when team is non-null even without membership.
        // For example, is_vip 0 with a team still runs onPass, while is_vip null with no team
        // shows the dialog.
        if (student.is_vip == null || student.is_vip != 1) {
            if (student.team == null) {
                // 未开通会员弹窗提示
                OneButtonDialog()
                    .setTitle("购买会员")
                    .setContentAndColor(
                        "Hi，您的学生 ${student.nickname}（ID：${student.id}）还未开通会员，将无法使用监管功能！"
                    )
                    .setOkButton("去购买") {
                        // The buy button leads to the purchase flow with the tapped view, and
                        // onPass is not run on this path.
                        handleStudentClick(student, it)
                    }
                    .show(childFragmentManager)
                return
            }
        }
        onPass()
    }

    // 购买会员：有经销商身份且未使用永久会员资格时，询问是否使用该资格绑定
    private fun handleStudentClick(student: StudentDetail, view: View) {
        val userProfile = SessionManager.getUserInfo()
        // Free binding is offered only when the user's is_dealer is above 0 and vip_student is
        // null. Any other profile, including no saved user, opens the purchase screen directly,
        // and cancelling the dialog does the same.
        if (userProfile?.is_dealer != null && userProfile.is_dealer!! > 0 && userProfile.vip_student == null) {
            NoticeDialog2()
                .setTitle("提示")
                .setContent("是否使用永久会员绑定资格？")
                .setCancel("取消"
                ) { openVipActivity(student) }
                .setConfirm("确认"
                ) {
                    // The id is converted with StringUtils.toIntOrDefault, and the outcome arrives
                    // through resultLiveData, observed in bindViewModel.
                    familyViewModel.bindFreeVip(StringUtils.toIntOrDefault(student.id))
                }.show(childFragmentManager)
        } else {
            openVipActivity(student)
        }
    }

    private fun openVipActivity(student: StudentDetail) {
        // The VIP flag is is_vip == 1, so null or any other value counts as not VIP. A null
        // nickname, avatar or vip_time is passed through nullToEmpty.
        StudentVipActivity.start(
            requireContext(),
            student.id.toString(),
            StringUtils.nullToEmpty(student.nickname),
            StringUtils.nullToEmpty(student.avatar),
            student.is_vip == 1,
            StringUtils.nullToEmpty(student.vip_time)
        )
    }

    /** 返回该 Fragment 的 ViewModel */
    override val viewModel: FamilyMemberViewModel get() = familyViewModel

    override fun initBinding(binding: FragmentLearningSituationBinding) {
        // 绑定学生
        binding.addStudentText.onClick {
            startActivity(Intent(requireContext(), BindStudentActivity::class.java))
        }
    }

    /**
     * 初始化学生列表以及学习报表RecycleView
     */
    override fun afterBinding(binding: FragmentLearningSituationBinding) {
        // 学生列表RecyclerView
        binding.studentRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SpaceItemDecoration(0, 12, false))
            adapter = studentAdapter
        }
        // Only child clicks are registered on the student adapter; the row click listener is set
        // on the usage adapter below.
        studentAdapter.setOnItemChildClickListener(this)

        // 学习报表RecyclerView，设置空视图
        binding.appUsageRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SpaceItemDecoration(0, 12, false))
            adapter = appUsageAdapter
        }
        appUsageAdapter.setEmptyView(com.dalnetra.heteronomy.R.layout.include_empty_layout)
        // The adapter is given appUsageList itself, so the observer's clear and addAll on that
        // list, followed by notifyDataSetChanged, change what is shown.
        appUsageAdapter.setNewInstance(appUsageList)
        appUsageAdapter.setOnItemClickListener(this)

        // SmartRefreshLayout下拉刷新和上拉加载
        binding.smartRefreshLayout.apply {
            // page is reset before reloading so the messages observer treats the reply as the
            // first page and drops the old rows.
            setOnRefreshListener { _ ->
                page = 1
                refreshData()
            }
            // page is incremented before the request; for example, after two load-mores page is 3.
            // Only report messages are requested here, not students.
            setOnLoadMoreListener { _ ->
                page++
                familyViewModel.loadFamilyMessages(page)
            }
        }

        // 刷新数据
        refreshData()
    }

    /**
     * 刷新上面学生列表以及下面的学习报表
     */
    private fun refreshData() {
        // Re-enabling load more undoes an earlier finishLoadMoreWithNoMoreData, so paging can
        // resume after a refresh.
        binding.smartRefreshLayout.setEnableLoadMore(true)
        familyViewModel.queryFamilyStudentList()
        familyViewModel.loadFamilyMessages(page)
    }

    /** 订阅 ViewModel 数据变化（家庭成员数据 + 消息数据） */
    override fun bindViewModel(vm: FamilyMemberViewModel) {
        // 监听学生列表数据
        familyViewModel.students.observe(this) { familyMembers ->
            studentAdapter.setList(familyMembers)
        }
        // 监听学生的使用应用报表数据，用于控制列表展示与空态
        familyViewModel.messages.observe(this) { messages ->
            binding.smartRefreshLayout.finishRefresh()
            // The observer relies on page already holding the requested page number, since only
            // page 1 clears the accumulated rows.
            if (page == 1) {
                appUsageList.clear()
            }
            // 没有返回数据时标记为没有更多数据
            if (messages.isEmpty()) {
                // An empty page stops further loading; if the list ends up empty, the
                // include_empty_layout view is shown.
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.smartRefreshLayout.finishLoadMore()
            }
            appUsageList.addAll(messages)
            appUsageAdapter.notifyDataSetChanged()
        }
        // 监听会员绑定结果，绑定成功后刷新数据
        vm.resultLiveData.observe(this) {
            // Every emission of resultLiveData reloads both lists and shows the success toast.
            refreshData()
            ToastUtils.showShort("会员绑定成功")
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The student is looked up by position in studentAdapter, and a null id becomes an empty
        // string for the screens opened below.
        val item = studentAdapter.getItem(position)
        val studentId = StringUtils.defaultIfNull(item.id,"")
        when (view.id) {
            R.id.item_classTimePeriodModification -> {
                // isSelf is true when the student's family user_id equals the logged-in user's id.
                // Here it is computed before the gate, while the whitelist branch computes it
                // inside.
                val isSelf = item.family?.user_id == SessionManager.getUserInfo()?.id
                checkMembershipThen(item) {
                    ParentScheduleSettingActivity.start(requireContext(), studentId, isSelf)
                }
            }

            R.id.grantAccessSwitch -> {
                checkMembershipThen(item) {
                    val isSelf = item.family?.user_id == SessionManager.getUserInfo()?.id
                    WhiteListAppApplyActivity.start(requireContext(), studentId, false, isSelf, false)
                }
            }

            R.id.ivLogo -> {
                // The logo opens the student info screen without the membership gate.
                StudentInfoActivity.launch(requireContext(), studentId)
            }

            R.id.btnTeacher -> {
                // The teacher's username serves as the phone number. A missing or blank value only
                // shows a toast; otherwise the number goes to
                // DeviceTools.requestCallPermissionFromFragment.
                val phone: String? = item.team?.teacher?.username
                if (phone.isNullOrBlank()) {
                    ToastUtils.showShort("老师联系方式为空")
                } else {
                    DeviceTools.requestCallPermissionFromFragment(this, phone)
                }
            }

        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter) {
            is StudentListAdapter -> {
                val id = adapter.getItem(position).id
                // A null or blank student id ends the click before any screen is opened.
                if (id.isNullOrBlank()) {
                    return
                }
                StudentInfoActivity.launch(
                    requireContext(),
                    id
                )
            }
        }
        // The item is read from appUsageAdapter at the same position, and its name and
        // package_name are passed to PhoneAppUsageActivity.
        val item = appUsageAdapter.getItem(position)
        PhoneAppUsageActivity.start(
            requireContext(),
            item.name.toString(),
            item.package_name.toString(),
            false
        )
    }

    /**
     * 学生状态变化时重置分页并刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(message: EventMessage) = when (message.name) {
    // 该学生升级会员
        "MESSAGE_STUDENT_VIP_CHANGE",
    // 该学生修改模式
        "MESSAGE_STUDENT_MODE_STATUS",
    // 该学生解绑监护人
        "MESSAGE_STUDENT_UNBIND",
    // 该学生登录状态变化（上线 / 登出）
        "MESSAGE_STUDENT_LOGIN_STATUS",
        -> {
            // Any of the four status names resets paging and reloads both lists; any other event
            // name is ignored.
            page = 1
            refreshData()
        }

        else -> {
        }
    }

    /** 开启 EventBus */
    override fun isEventBusEnabled(): Boolean = true
}
