/*
 * Runs the main screen: a four-tab pager chosen by the user's role, plus dialogs driven by
 * view-model data and event-bus messages. afterBinding builds the tabs, queries lock apps,
 * connects the socket, registers a boot receiver and starts a ten-second ADB retry. bindViewModel
 * wires the observers, and three of them observe forever; their removers are collected and run in
 * onDestroy. onResume and incoming messages start view-model queries, and the results come back
 * through those observers. Each dialog goes to the top activity's fragment manager and reuses an
 * instance already there under the same tag.
 */
package com.dalnetra.heteronomy

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.ui.BindingDialogFragment
import base.TabPagerAdapter
import app.ui.ViewModelActivity
import app.socket.AdbConnector
import app.socket.SocketManager
import com.dalnetra.heteronomy.clazz.ClassManagementFragment
import com.dalnetra.heteronomy.common.auto.AutoStartReceiver
import com.dalnetra.heteronomy.common.time.scheduleInterval
import com.dalnetra.heteronomy.databinding.ActivityMainBinding
import com.dalnetra.heteronomy.learning.LearningSituationFragment
import com.dalnetra.heteronomy.mine.MineFragment
import com.dalnetra.heteronomy.statistics.StatisticsFragment
import com.dalnetra.heteronomy.statistics.StatisticsTeacherFragment
import com.dalnetra.heteronomy.task.TaskFragment
import com.dalnetra.heteronomy.task.TomatoClockFragment
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jb.setIconDrawable
import base.setupPagerScroll
import app.tools.RoleChecker
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit
import app.dialog.NoticeDialog
import app.dialog.NoticeDialog2
import app.dialog.StudentCodeDialog
import app.model.EventMessage
import app.model.CheckinRecord
import app.lock.LockController
import app.lock.LockMode
import app.lock.TaskScheduler
import app.model.TaskSchedule

/**
 * Supplies its own view model and binding to ViewModelActivity, has no title bar and returns true
 * from isEventBusEnabled so onReceiveMessage gets messages.
 */
class MainActivity : ViewModelActivity<CommonViewModel, ActivityMainBinding>() {

    override fun getPageTitle(): String = ""

    override fun isEventBusEnabled() = true

    override val viewModel: CommonViewModel by viewModels()

    override fun createTitleBar(): View? = null

    override fun initBinding(binding: ActivityMainBinding) {
        // 保持空
    }

    /**
     * Parallel to tabNames and to the fragment list built in setupViewPager; the TabLayoutMediator
     * callback reads both lists by tab position, so all three must stay in the same order.
     */
    private val tabIcons = mutableListOf<Int>()

    private val tabNames = mutableListOf<String>()

    override fun afterBinding(binding: ActivityMainBinding) {
        // onReceiveMessage in this class has no branch for this name, so the post only reaches
        // other subscribers.
        EventBus.getDefault().post(EventMessage("MESSAGE_PAGE_MAIN"))
        setupViewPager()
        viewModel.queryLockApps(this)
        // A user who has just logged in gets the socket here (the app connects only a returning one).
        SocketManager.ensureConnected()
        // 1. 开机自启动
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_BOOT_COMPLETED)
        }
        // Registered at runtime, so it is paired with unregisterReceiver in onDestroy.
        registerReceiver(autoStartReceiver, filter)

        // 每10秒检查一次
        scheduleInterval(
            10, TimeUnit.SECONDS,
            maxCount = Long.MAX_VALUE, dispatch = true, dispatcher = Dispatchers.Main
        ) {
            // Each tick does nothing once App.getAdbImpl() returns non-null; until then it calls
            // tryConnect again every ten seconds on the main dispatcher.
            if (App.getAdbImpl() == null) {
                AdbConnector.tryConnect()
            }
        }
    }

    override fun bindViewModel(vm: CommonViewModel) {
        // These two observers are tied to this activity's lifecycle; a new userProfile value
        // rebuilds every tab.
        vm.bindResult.observe(this) {
            checkRequiredPermissions(it)
        }
        vm.userProfile.observe(this) {
            setupViewPager()
        }
        // observeForever is not tied to this activity's lifecycle. Its callback can run while the
        // activity is not in the foreground, which is why the dialog goes to the top activity's
        // fragment manager. onDestroy removes these observers.
        vm.studentSearch.observeUntilDestroy {
            // A null value shows nothing. The entity's id is what accept or reject sends back; the
            // from_ fields only fill the dialog text.
            it?.let {
                val basicEntity = it
                val tUserId = basicEntity.id
                val toUserName = basicEntity.from_nickname
                val toStudentId = basicEntity.from_id
                postSafely {
                    val manger = getActiveFragmentManager()
                    val dialog: BindingDialogFragment<*>? =
                        manger.findFragmentByTag("BindStudentApplyDialog") as? NoticeDialog2
                    if (dialog != null) {
                        try {
                            // Showing a dialog that is already added can throw, and the exception
                            // is dropped, so the visible dialog stays as it is.
                            dialog.show(manger)
                        } catch (e: Exception) {
                        }
                    } else {
                        NoticeDialog2()
                            .setTitle("关系绑定")
                            .setContent(
                                "$toUserName（ID:$toStudentId）将您绑定为TA的学生！"
                            )
                            .setCancel("拒绝", View.OnClickListener {
                                rejectBind(tUserId, it)
                            })
                            .setConfirm("同意", View.OnClickListener {
                                acceptBind(tUserId, it)
                            }).showDialog(manger, "BindStudentApplyDialog")
                    }
                }
            }
        }
        vm.distributor.observeUntilDestroy {
            // Only a non-null id of zero or more opens the dialog; an id of -1 or null shows
            // nothing. Inside postSafely, it is the observed transfer entity and id is the checked
            // value.
            it.id?.takeIf { it >= 0 }?.let { id ->
                postSafely {
                    val fromName = it.send_name
                    val manger = getActiveFragmentManager()
                    val dialog: BindingDialogFragment<*>? =
                        manger.findFragmentByTag("DealerChangeApplyDialog") as? NoticeDialog2
                    if (dialog != null) {
                        try {
                            dialog.show(manger)
                        } catch (e: Exception) {
                        }
                    } else {
                        NoticeDialog2()
                            .setTitle("转让提示")
                            .setContent(
                                "$fromName" + "将导销商转让给你"
                            )
                            .setCancel("拒绝", View.OnClickListener {
                                rejectDealerChange(id, it)
                            })
                            .setConfirm("同意", View.OnClickListener {
                                acceptDealerChange(id, it)
                            }).showDialog(manger, "DealerChangeApplyDialog")
                    }
                }
            }
        }
        vm.studentVips.observeUntilDestroy {
            postSafely {
                val manger = getActiveFragmentManager()
                // A null or empty list shows no dialog.
                it?.takeIf { it.isNotEmpty() }?.let { vips ->
                    val dialog: BindingDialogFragment<*>? =
                        manger.findFragmentByTag("StudentCodeDialog") as? StudentCodeDialog
                    if (dialog != null) {
                        try {
                            dialog.show(manger)
                        } catch (e: Exception) {
                        }
                    } else {
                        StudentCodeDialog.newInstance(vips as ArrayList<CheckinRecord>)
                            .showDialog(manger, "StudentCodeDialog")
                    }
                }
            }
        }
    }

    /**
     * Each entry removes one observeForever registration. They are run in onDestroy, because
     * forever observers would otherwise keep a reference to this destroyed activity.
     */
    private val removeForeverObservers = mutableListOf<() -> Unit>()

    /**
     * Registers the observer and records how to remove it in one step, so no forever observer is
     * left without a remover.
     */
    private fun <T> LiveData<T>.observeUntilDestroy(observer: Observer<T>) {
        observeForever(observer)
        removeForeverObservers.add { removeObserver(observer) }
    }

    /**
     * Always yields four tabs: 任务 first, 我的 last, and two middle tabs picked by role. The role
     * checks run in this order: student, student head, teacher, then any other role.
     */
    private fun setupViewPager() {
        val fragments = mutableListOf<Fragment>()
        // Without clearing, a second call would append to the field lists and positions would no
        // longer match the new fragment list.
        tabNames.clear(); tabIcons.clear() // a profile update sets the tabs up again
        tabNames.add("任务")
        tabIcons.add(R.drawable.ic_task_tab)
        fragments.add(TaskFragment()) // 任务模块

        if (RoleChecker.isStudent()) {
            tabNames.add("番茄钟")
            tabIcons.add(R.drawable.ic_tomato_tab)
            fragments.add(TomatoClockFragment())

            tabNames.add("统计")
            tabIcons.add(R.drawable.ic_statistics_tab)
            fragments.add(StatisticsFragment())
        } else if (RoleChecker.isStudentHead()) {
            tabNames.add("统计")
            tabIcons.add(R.drawable.ic_statistics_tab)
            fragments.add(StatisticsFragment())

            tabNames.add("学情")
            tabIcons.add(R.drawable.ic_situation_tab)
            fragments.add(LearningSituationFragment())
        } else if (RoleChecker.isTeacher()) {
            tabNames.add("统计")
            tabIcons.add(R.drawable.ic_statistics_tab)
            fragments.add(StatisticsTeacherFragment())

            tabNames.add("班务")
            tabIcons.add(R.drawable.ic_situation_tab)
            fragments.add(ClassManagementFragment())
        } else {
            tabNames.add("番茄钟")
            tabIcons.add(R.drawable.ic_tomato_tab)
            fragments.add(TomatoClockFragment())

            tabNames.add("统计")
            tabIcons.add(R.drawable.ic_statistics_tab)
            fragments.add(StatisticsFragment())
        }

        tabNames.add("我的")
        tabIcons.add(R.drawable.ic_mine_tab)
        fragments.add(MineFragment())

        val adapter = TabPagerAdapter(this, fragments)
        val viewPager = binding.viewPager
        val tabLayout = binding.tabLayout
        viewPager.apply {
            // With four pages, a limit of 3 keeps every page alive from any position. For example,
            // from page 0, pages 1 to 3 are all within range.
            offscreenPageLimit = 3
            setupPagerScroll(viewPager)
            setAdapter(adapter)
            // Swiping is off, so pages change only through tab clicks or setCurrentItem.
            setUserInputEnabled(false)
        }

        // initialize TabLayout with icons
        TabLayoutMediator(tabLayout, viewPager, true, false) { tab, position ->
            // create a custom view to include icon and text
            val v = LayoutInflater.from(this).inflate(R.layout.common_tab_item, null)
            val iconView = v.findViewById<TextView>(R.id.tabNameText)
            // The position indexes the parallel lists, so it relies on tabIcons and tabNames
            // having one entry per fragment.
            setIconDrawable(iconView, tabIcons[position])
            iconView.text = tabNames[position]
            tab.customView = v
        }.attach()

        when {
            // Index 2 is 统计 for a student (任务, 番茄钟, 统计, 我的) and 班务 for a teacher (任务, 统计, 班务, 我的).
            // Other roles get no explicit selection.
            RoleChecker.isStudent() -> viewPager.setCurrentItem(2)
            RoleChecker.isTeacher() -> viewPager.setCurrentItem(2)
        }
    }

    /**
     * Runs the block at once on the calling thread and discards any Exception it throws, so a
     * failed dialog call never reaches the caller.
     */
    private fun postSafely(a: () -> Unit) {
        try {
            a()
        } catch (e: Exception) {
        }
    }

    /**
     * 校验必要权限
     */
    private fun checkRequiredPermissions(it: Any?) {
        // Only students are checked, and the observed value passed in is not read.
        if (RoleChecker.isStudent() && !PermissionRequestActivity.hasRequiredPermissions(this, true)) {
            NoticeDialog("设置", "温馨提示：需要开启App运行的必要权限，否则将丢失部分功能。")
                .withJumpSettingListener {
                    startPermissionRequest()
                }.show(supportFragmentManager)
        }
    }

    private fun rejectBind(tUserId: Int, it: View) {
        viewModel.bindStudentCheck(tUserId, false)
    }

    private fun acceptBind(tUserId: Int, it: View) {
        viewModel.bindStudentCheck(tUserId, true)
    }

    private fun rejectDealerChange(id: Int, it: View) {
        viewModel.updateWhiteState(id, false)
    }

    private fun acceptDealerChange(id: Int, it: View) {
        viewModel.updateWhiteState(id, true)
    }

    private val autoStartReceiver = AutoStartReceiver()

    /**
     * Returns false without a prompt when the user has chosen to ignore permissions (unless skip
     * is true) or a check is in progress. It returns true when the permissions are held. Otherwise
     * it shows the dialog and returns false. After 取消, later calls return false silently while the
     * ignored flag stays set.
     */
    private fun checkPermissionsOrPrompt(skip: Boolean = false): Boolean {
        if ((!skip && App.isPermissionsIgnored()) || App.isPermissionsChecking()) {
            return false
        }
        // Passes true as the second argument only for students, so the check for other roles uses
        // false.
        val sw = PermissionRequestActivity.hasRequiredPermissions(this, RoleChecker.isStudent())
        if (sw) {
            return true
        } else {
            postSafely {
                getActiveFragmentManager().let { mng ->
                    val f: BindingDialogFragment<*>? =
                        mng.findFragmentByTag("CheckUserPermissionDialog") as? NoticeDialog2
                    if (f != null) {
                        try {
                            f.show(mng)
                        } catch (e: Exception) {
                        }
                    } else {
                        NoticeDialog2()
                            .setTitle("提示")
                            .setContent("温馨提示：需要开启App运行的必要权限，否则无法执行任务/番茄钟。").setCancel(
                                "取消", View.OnClickListener {
                                    this@MainActivity.skipPermissionCheck(it)
                                }
                            )
                            .setConfirm("去设置", View.OnClickListener {
                                this@MainActivity.openSettingsClick(it)
                            })
                            .showDialog(mng, "CheckUserPermissionDialog")
                    }
                }
            }
            return false
        }
    }

    private fun getActiveFragmentManager(): FragmentManager {
        // Forever observers can fire while another activity is on top, so dialogs attach to that
        // activity when it is a FragmentActivity and fall back to this one otherwise.
        val ac = ActivityUtils.getTopActivity()

        val manger = when (ac) {
            is FragmentActivity -> {
                ac.supportFragmentManager
            }
            else -> null
        } ?: supportFragmentManager
        return manger
    }

    private fun skipPermissionCheck(it: View) {
        App.setPermissionsIgnored(true)
    }

    private fun openSettingsClick(it: View) {
        startPermissionRequest()
    }

    /**
     * Registered through isEventBusEnabled; delivered on the main thread, so view-model calls and
     * dialogs here run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN /* 主线程处理 */)
    fun onReceiveMessage(message: EventMessage) {
        when (message.name) {
            "MESSAGE_LOCK_START" -> {
                // Lock apps are queried again only when the session is in WHITE mode.
                if (LockController.session.mode == LockMode.WHITE) {
                    viewModel.queryLockApps(this)
                }
            }
            "MESSAGE_LOCK_CHANGE" -> {
                // 检查权限
                if (App.getAdbImpl() == null) {
                    // The prompt is only for when no ADB implementation exists, and the returned
                    // Boolean is not used.
                    checkPermissionsOrPrompt()
                }
                // The socket's "task" frame carries the schedule or task to lock by.
                (message.data as? TaskSchedule)?.let { TaskScheduler.schedule(it) }
            }
            "MESSAGE_DEALER_CHANGE_APPLY" -> {
                // 查询导销商
                checkDealerState()
            }
            "MESSAGE_STUDENT_EXIT" -> {
                // 处理学生退出
                handleStudentExit(message.data as? CheckinRecord)
            }
            "MESSAGE_BIND_STUDENT_APPLY" -> {
                // 查询绑定关系
                refreshStudentState()
            }
        }
    }

    /**
     * 刷新学生状态
     */
    private fun refreshStudentState() = when {
        // Only other and student accounts query pending bind requests; the result arrives through
        // studentSearch and opens the binding dialog.
        RoleChecker.isOther() || RoleChecker.isStudent() -> {
            viewModel.queryBindApply()
        }
        else -> Unit
    }

    /**
     * 学生退出处理：仅班主任/老师账号执行
     */
    private fun handleStudentExit(checkin: CheckinRecord? = null) {
        val isTeacher = RoleChecker.isTeacher()
        when {
            RoleChecker.isStudentHead() || isTeacher -> {
                // The teacher flag tells the view model which role is asking. On the resume path
                // checkin is null; the result arrives through studentVips.
                viewModel.bindStudentVip(isTeacher, checkin)
            }
            else -> {
                Unit
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Every return to this screen starts three queries, so the dialogs they can open may
        // appear again on each resume.
        refreshOnResume()
    }

    /**
     * onResume:
     * 1、刷新学生（上学）状态
     * 2、查询导销商状态
     * 3、处理学生（上学）登出
     */
    private fun refreshOnResume() {
        refreshStudentState()
        checkDealerState()
        handleStudentExit()
    }

    /**
     * 刷新导销商状态
     */
    private fun checkDealerState() {
        when {
            // Non-student accounts query pending dealer transfers; the result arrives through
            // distributor.
            RoleChecker.isStudent().not() -> {
                // 查询导销商
                viewModel.queryDistributorTransfer()
            }
        }
    }

    private fun startPermissionRequest() {
        val intent = Intent(this@MainActivity, PermissionRequestActivity::class.java)
        // The fromMain extra set to true marks the launch as coming from this screen.
        intent.putExtra("fromMain", true)
        startActivity(intent)
    }

    /**
     * 手机home
     */
    override fun onBackPressed() {
        // Back sends the user to the home screen and leaves this activity alive. The default back
        // behaviour runs only if that start throws.
        try {
            val i = Intent("android.intent.action.MAIN")
            i.addCategory("android.intent.category.HOME")
            startActivity(i)
        } catch (e: Exception) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in afterBinding.
        unregisterReceiver(autoStartReceiver)
        // Removes each forever observer added by observeUntilDestroy.
        removeForeverObservers.forEach { it() }
    }

    companion object {
        /**
         * Finishes the calling activity after starting this one, so back cannot return to the
         * caller.
         */
        fun startMainActivity(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    MainActivity::class.java
                )
            )
            activity.finish()
        }
    }
}
