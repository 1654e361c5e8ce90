/*
 * Shows the signed-in user's profile and lets them edit it. initBinding sets which rows each role
 * sees and wires every row to a dialog, another screen or a WeChat auth request; edits go to
 * MineViewModel.updateProfile. The rows are filled from the cached session profile at first and
 * redrawn whenever userProfileLiveData emits. The WeChat auth code comes back as an EventBus
 * message and is passed to bindWeChat; that result, like account logoff, is handled in
 * bindViewModel. logout clears the session and restarts the app at the login screen.
 */
package com.dalnetra.heteronomy.mine

import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.adapter.TitleTextBinder
import app.dialog.CustomDatePickerDialog
import app.dialog.InputDialog
import app.dialog.NoticeDialog2
import app.dialog.OptionBottomDialog
import app.imagechooser.ImageChooseFragmentProvider
import app.imagechooser.ItemsCallback
import app.mine.MineViewModel
import app.model.EventMessage
import app.model.SimpleChooseBean
import app.model.UserProfile
import app.tools.RoleChecker
import app.tools.ScheduleHelper
import app.tools.SessionManager
import tools.loadImageDefault
import app.ui.ViewModelActivity
import com.dalnetra.heteronomy.databinding.ActivityProfileBinding
import com.dalnetra.heteronomy.login.LoginActivity
import com.blankj.utilcode.util.ToastUtils
import app.share.ShareManager
import app.ext.display
import app.ext.displayOr
import ext.onClick
import org.greenrobot.eventbus.ThreadMode
import util.DateUtil

class ProfileActivity : ViewModelActivity<MineViewModel, ActivityProfileBinding>() {
    override fun isEventBusEnabled(): Boolean = true


    override val viewModel by viewModels<MineViewModel>()

    override fun getPageTitle(): String = "我的资料"

    override fun initBinding(binding: ActivityProfileBinding): Unit = with(binding) {
        // Role is read once: students get the settings and student rows, others get exit, pay and
        // account rows. showUserInfo sets studentPhoneLayout again on every render.
        val isStudent = RoleChecker.isStudent()
        exitText.isVisible = !isStudent
        payLayout.isVisible = !isStudent
        accountLayout.isVisible = !isStudent
        settingMainLayout.isVisible = isStudent
        studentLayout.isVisible = isStudent
        studentPhoneLayout.isVisible = isStudent
        headImage.onClick {
            ImageChooseFragmentProvider.forActivity(this@ProfileActivity)
                .onImageSelected {
                    // Only the avatar argument is passed, so this call carries just the chosen
                    // image.
                    viewModel.updateProfile(avatar = it)
                }
        }
        nicknameLayout.onClick {
            val userData = SessionManager.currentUserProfile()
            InputDialog.factory.create(
                0,
                "请输入昵称",
                "请输入昵称",
                userData?.nickname,
            ).setInputValidator {
                // The validator does the submit itself. Empty input shows a toast and returns
                // false without calling the view model. Any non-empty text is sent to
                // updateProfile before true is returned.
                return@setInputValidator when {
                    it.isEmpty() -> {
                        ToastUtils.showShort("请输入昵称")
                        false
                    }
                    else -> { //可以提交
                        viewModel.updateProfile(nickname = it)
                        true
                    }
                }
            }.show(supportFragmentManager)
        }
        realNameLayout.onClick {
            val userData = SessionManager.currentUserProfile()
            InputDialog.factory.create(
                0,
                "请输入真实姓名",
                "请输入真实姓名",
                userData?.realname,
            ).setInputValidator {
                return@setInputValidator when {
                    it.isEmpty() -> {
                        ToastUtils.showShort("请输入真实姓名")
                        false
                    }
                    else -> { //可以提交
                        viewModel.updateProfile(realname = it)
                        true
                    }
                }
            }.show(supportFragmentManager)
        }
        sexLayout.onClick {
            val dialog = OptionBottomDialog<SimpleChooseBean>().apply {
                // Option values 0 and 1 match showUserInfo, which shows "男" only for gender 0 and
                // "女" for anything else.
                setOptions(
                    listOf(
                        SimpleChooseBean(0, "男"),
                        SimpleChooseBean(1, "女")
                    )
                )
                setAdapter(TitleTextBinder())
                setItemsCallback(object : ItemsCallback<SimpleChooseBean> {
                    override fun onItems(items: List<SimpleChooseBean>?) {
                        // Only the first selected item is used; a null or empty list changes
                        // nothing.
                        items?.firstOrNull()?.let {
                            viewModel.updateProfile(gender = it.value)
                        }
                    }
                })
            }
            dialog.show(supportFragmentManager)
        }
        birthdayLayout.onClick {
            val dialog = CustomDatePickerDialog.newInstance(0).setOnConfirmListener { time ->
                val birthday: String = DateUtil.format(time, DateUtil.pattern)
                // The formatted date must split on "-" into at least three parts, such as
                // year-month-day. Anything shorter shows an error toast and is not sent.
                if (birthday.split("-").size >= 3) {
                    viewModel.updateProfile(birthday = birthday)
                } else {
                    ToastUtils.showShort("选择生日错误")
                }
            }
            dialog.show(supportFragmentManager)
        }
        phoneLayout.onClick {
            startActivity(Intent(this@ProfileActivity, ChangeBindPhoneActivity::class.java))
        }
        rePasswordLayout.onClick {
            startActivity(Intent(this@ProfileActivity, ChangePasswordActivity::class.java))
        }
        alipayLayout.onClick {
            startActivity(Intent(this@ProfileActivity, BindAlipayActivity::class.java))
        }
        weChatLayout.onClick {
            // The auth result does not come back here. It arrives as a MESSAGE_WECHAT_TOKEN event
            // in onReceiveMessage.
            ShareManager.getInstance(this@ProfileActivity).requestWeChatAuth()
        }
        exitText.onClick {
            NoticeDialog2().setTitle("退出账号")
                .setContent("是否确认退出账号？")
                .setCancel("取消") {
                }.setConfirm("退出") {
                    // Only the confirm button logs out; the cancel lambda is empty, so cancel just
                    // closes the dialog.
                    logout()
                }
                .show(supportFragmentManager)
        }
        settingLayout.onClick {
            startActivity(Intent(this@ProfileActivity, SettingActivity::class.java))
        }
        // rightText is nullable, so the click is wired only when the page has one. afterBinding
        // shows it only to non-students.
        rightText?.onClick {
            NoticeDialog2().setTitle("注销账号")
                .setContent("注销账号后将不能登录应用,是否确认注销？")
                .setCancel("取消") {
                }.setConfirm("注销") {
                    // Success is handled by the accountLogoffResult observer, which shows a toast
                    // and then calls logout.
                    viewModel.logOffAccount()
                }
                .show(supportFragmentManager)
        }
    }

    override fun afterBinding(binding: ActivityProfileBinding): Unit = with(binding) {
        // Renders the cached session profile straight away. If it is null, showUserInfo returns
        // early and the rows stay empty until userProfileLiveData emits.
        showUserInfo(SessionManager.currentUserProfile())
        rightText?.isVisible = !RoleChecker.isStudent()
        rightText?.text = "注销账号"
        rightText?.setTextColor(Color.parseColor("#999999"))
    }

    override fun bindViewModel(viewModel: MineViewModel): Unit = with(viewModel) {
        // refreshProfile's result is expected back through userProfileLiveData, which redraws the
        // rows.
        refreshEvent.observe(this@ProfileActivity) {
            viewModel.refreshProfile()
        }
        userProfileLiveData.observe(this@ProfileActivity) {
            showUserInfo(it)
        }
        // Any emitted value counts as success, whatever its content.
        accountLogoffResult.observe(this@ProfileActivity) {
            ToastUtils.showShort("注销成功")
            logout()
        }
        wechatBindResult.observe(this@ProfileActivity) {
            ToastUtils.showShort("绑定微信成功")
            // Fetches the profile again so the WeChat row changes to "已绑定" from the new
            // is_bind_wechat flag.
            viewModel.refreshProfile()

        }
    }

    private fun logout() {
        // The session is cleared before login starts, so the login screen never sees the old user.
        SessionManager.clearUserInfo()
        val intent = Intent(this, LoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes every activity in the task, this one included. Back
        // from login therefore cannot return to a signed-out profile.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun showUserInfo(userData: UserProfile?) {
        // A null profile leaves every row as it is.
        userData ?: return
        binding.headImage.loadImageDefault(userData.avatar)
        binding.nicknameLayout.setValue(userData.nickname)
        binding.realNameLayout.setValue(userData.realname)
        binding.idLayout.setValue(userData.id)
        binding.sexLayout.setValue(if (userData.gender == 0) "男" else "女")
        binding.birthdayLayout.setValue(userData.birthday.display())
        binding.readModeLayout.setValue(ScheduleHelper.contentForValue(userData.student_type))
        binding.schoolLayout.setValue(userData.school?.name.display())
        // Grade and team names are joined with no separator, for example a grade name followed
        // directly by a class name.
        binding.gradeLayout.setValue("${userData.grade?.name.display()}${userData.team?.name.display()}")
        binding.phoneLayout.setValue(userData.username)
        // Only a flag equal to 1 shows "已绑定"; 0, null or any other value shows "未绑定". The alipay
        // row uses the same rule.
        binding.weChatLayout.setValue(if (userData.is_bind_wechat == 1) "已绑定" else "未绑定")
        binding.alipayLayout.setValue(if (userData.is_bind_alipay == 1) "已绑定" else "未绑定")
        binding.parentLayout.setValue(userData.family?.username.displayOr("-"))

        // Checked on every render, so the student phone row always shows the same username as
        // phoneLayout, or stays hidden for other roles.
        if (RoleChecker.isStudent()) {
            binding.studentPhoneLayout.isVisible = true
            binding.studentPhoneLayout.setValue(userData.username)
        } else {
            binding.studentPhoneLayout.isVisible = false
        }
    }

    /**
     * MAIN thread mode means toasts and view model calls here run on the UI thread.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(message: EventMessage) {
        when (message.name) {
            "MESSAGE_WECHAT_TOKEN" -> {
                val code = message.baseMessage
                // A null or blank code shows a failure toast and sends no bind request.
                if (code.isNullOrBlank()) {
                    ToastUtils.showShort("绑定微信失败")
                } else {
                    viewModel.bindWeChat(code)
                }
            }
            "MESSAGE_REFRESH_USER_INFO" -> {
                // Lets other screens ask for this profile to be reloaded; the result arrives
                // through userProfileLiveData.
                viewModel.refreshProfile()
            }
        }
    }
}
