/*
 * Drives the profile screen: it shows the signed-in user, shows or hides sections by VIP, dealer,
 * privilege and user-group flags, and routes taps to other screens or to view-model requests. On
 * binding it first draws the cached session user, then asks the view model for fresh data. Each
 * userInfo emission redraws the header and runs applyUserInfo again. The same refetch also runs on
 * every resume, on a refresh EventBus message and after any resultLiveData emission. Scanning a QR
 * code first needs camera permission; scanLauncher then reads the text as an ActionRecord JSON or,
 * failing that, as a URI with an invite_code parameter.
 */
package com.dalnetra.heteronomy.mine

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.ui.BaseVmFragment
import com.dalnetra.heteronomy.H5Activity
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.databinding.FragmentMineBinding
import com.blankj.utilcode.util.ToastUtils
import app.dialog.InputDialog
import app.dialog.ShareDialog
import util.StringUtils
import ext.onClick
import app.imagechooser.ImageChooseFragmentProvider
import app.model.ActionRecord
import app.model.AgreementType
import app.model.EventMessage
import app.model.UserGroup
import app.model.UserProfile
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui2.requestPermissions
import app.tools.DeviceTools
import app.tools.RoleChecker
import app.tools.ScheduleHelper
import app.tools.SessionManager
import tools.loadImageDefault
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import app.mine.MineViewModel

/**
 * 个人
 */
class MineFragment : BaseVmFragment<MineViewModel, FragmentMineBinding>() {

    override val viewModel: MineViewModel by viewModels()

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, which
     * registerForActivityResult requires. A null scan result (for example a cancelled scan)
     * becomes an empty string here.
     */
    private val scanLauncher = registerForActivityResult(ScanContract(), { result: ScanIntentResult ->
        val result = StringUtils.nullToEmpty(result.contents)
        var action: ActionRecord? = null
        try {
            // Any parse exception is swallowed and leaves action null, so the text falls through
            // to the URI branch below.
            action = GsonUtils.fromJson(result, com.google.gson.reflect.TypeToken.get(ActionRecord::class.java).type)
        } catch (_: Exception) {

        }
        if (action != null) {
            val inviteCode = action.id
            // The buy_vip action opens the purchase screen with the id as invite code, and it does
            // not check that the id is blank.
            if (action.action == "buy_vip") {
                BuyVipForStudentActivity.start(requireContext(), inviteCode)
            } else {
                // Other actions bind a dealer only when the id is not blank; for example, an id of
                // "  " shows the not-recognized toast.
                if (result.isNotEmpty() && inviteCode.isNotBlank()) {
                    viewModel.bindDealer(inviteCode, action.target)
                } else {
                    ToastUtils.showShort("未识别到二维码")
                }
            }
        } else {
            // Fallback: a text whose query string holds invite_code=ab12 yields "ab12". A missing
            // or blank parameter shows the not-recognized toast.
            try {
                val url = Uri.parse(StringUtils.nullToEmpty(result))
                val inviteCode = url.getQueryParameter("invite_code")
                if (inviteCode != null && inviteCode.isNotBlank()) {
                    val user = SessionManager.currentUser()
                    // A missing user or a null is_dealer counts as 0; any positive value means the
                    // user is already a dealer.
                    val status = user?.is_dealer ?: 0L
                    if (status > 0) {
                        ToastUtils.showShort("已是导销商")
                    } else {
                        BecomeDistributorActivity.start(requireActivity(), inviteCode)
                    }
                } else {
                    ToastUtils.showShort("未识别到二维码")
                }
            } catch (_: Exception) {
                // An opaque URI makes getQueryParameter throw, so such text also ends up here as
                // not recognized.
                ToastUtils.showShort("未识别到二维码")
            }
        }
    })

    /**
     * Opts in to EventBus delivery, which onReceiveMessage depends on.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun bindViewModel(viewModel: MineViewModel): Unit = with(viewModel) {
        // The emitted value is ignored; any successful action (nickname, avatar, dealer binding)
        // only triggers a user-info refetch, so the screen shows the server state.
        resultLiveData.observe(this@MineFragment) {
            viewModel.fetchUserInfo()
        }
        // Any emission means a VIP application was submitted; the value itself is unused.
        vipList.observe(this@MineFragment) {
            ToastUtils.showShort("申请成功,等待审核中")
        }
        // Header fields are set here, and all role-dependent visibility is left to applyUserInfo.
        userInfo.observe(this@MineFragment) { user ->
            binding.headImage.loadImageDefault(user.avatar)
            binding.nameText.text = user.nickname
            binding.idText.text = "ID：${user.id}"
            applyUserInfo(user)
        }
        dealerDetail.observe(this@MineFragment) { detail ->

        }
        // The key opens QQ and the number goes to the clipboard. If openQqScan throws, the copy
        // and the toast are skipped and nothing is reported.
        qqGroup.observe(this@MineFragment) { group ->
            val key = StringUtils.nullToEmpty(group.key)
            val number = StringUtils.nullToEmpty(group.qq)
            if (number.isNotEmpty()) {
                try {
                    DeviceTools.openQqScan(requireContext(), key)
                    ClipboardUtils.copyText(number)
                    ToastUtils.showShort("QQ群已复制到前切板")
                } catch (e: Exception) {

                }
            } else {
                ToastUtils.showShort("获取QQ群失败")
            }
        }
        // Only a non-null config is cached in SessionManager.
        systemInfo.observe(this@MineFragment) { config ->
            config?.let {
                SessionManager.saveConfig(config)
            }
        }
        // The pair is (agreement type code, url). Codes other than DOCUMENT and VIDEO are ignored.
        agreement.observe(this@MineFragment) {
            val type = it.first
            val url = it.second
            if (type == AgreementType.DOCUMENT.code) {
                H5Activity.start(requireContext(), AgreementType.DOCUMENT.desc, url)
            } else if (type == AgreementType.VIDEO.code) {
                H5Activity.start(requireContext(), AgreementType.VIDEO.desc, url)
            }
        }
    }

    override fun initBinding(binding: FragmentMineBinding): Unit = with(binding) {
        settingImage.onClick {
            openActivity(ProfileActivity::class.java)
        }
        nameText.onClick {
            val user = SessionManager.currentUser()
            val nickname = user?.nickname
            // Prefilled with the current cached nickname. Empty input shows a toast and returns
            // false. Any other input, including whitespace only, is sent to updateProfile before
            // returning true.
            InputDialog.factory.newInstance(0, "请输入昵称", "请输入昵称", nickname)
                .setInputValidator {
                    if (it.isEmpty()) {
                        ToastUtils.showShort("请输入昵称")
                        return@setInputValidator false
                    } else {
                        viewModel.updateProfile(it)
                    }
                    return@setInputValidator true
                }
                .show(childFragmentManager)
        }
        headImage.onClick {
            // The chosen image is sent as the new avatar; the resulting resultLiveData emission
            // then refreshes the header.
            ImageChooseFragmentProvider.forFragment(this@MineFragment).choose(
                onChosen = {
                    viewModel.updateProfile(avatar = it)
                }
            )
        }
        shareImage.onClick {
            ShareDialog().show(childFragmentManager)
        }
        buyDistributorText.onClick {
            // Opened without an invite code, unlike the scan path, which passes the scanned code.
            BecomeDistributorActivity.start(requireActivity())
        }
        myDistributorLayout.onClick {
            openActivity(MyDistributorActivity::class.java)
        }
        myCustomerLayout.onClick {
            openActivity(MyCustomerActivity::class.java)
        }
        commissionLayout.onClick {
            openActivity(CommissionActivity::class.java)
        }
        promotionCodeLayout.onClick {
            openActivity(PromotionCodeActivity::class.java)
        }
        scheduleLayout.onClick {
            StudentScheduleSettingActivity.start(requireContext())
        }
        whiteAppLayout.onClick {
            openActivity(WhiteAppActivity::class.java)
        }
        changeBgLayout.onClick {
            openActivity(BackgroundImageActivity::class.java)
        }
        vipLayout.onClick {
            openActivity(MineVipActivity::class.java)
        }
        tomatoSettingLayout.onClick {
            openActivity(TomatoTodoSettingActivity::class.java)
        }
        bindStudentLayout.onClick {
            openActivity(BindStudentActivity::class.java)
        }
        ridUnInstallLayout.onClick {
            openActivity(RidUnInstallActivity::class.java)
        }
        aboutUsLayout.onClick {
            openActivity(AboutUsActivity::class.java)
        }
        customerServiceLayout.onClick {
            openActivity(CustomerServiceActivity::class.java)
        }
        noticeLayout.onClick {
            openActivity(MessageActivity::class.java)
        }
        feedbackLayout.onClick {
            openActivity(FeedbackActivity::class.java)
        }
        qqLayout.onClick {
            viewModel.fetchQqGroup()
        }
        documentLayout.onClick {
            viewModel.fetchDocumentUrl(AgreementType.DOCUMENT.code)
        }
        videoLayout.onClick {
            viewModel.fetchDocumentUrl(AgreementType.VIDEO.code)
        }
        scanImage.onClick {
            requestScanPermission()
        }
        // This entry is visible only for privileged users; applyUserInfo controls that.
        specialLayout.onClick {
            val intent = Intent(requireContext(), TransferDistributorActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Drawing the cached user first avoids an empty header while the fresh profile loads.
     */
    override fun afterBinding(binding: FragmentMineBinding): Unit = with(binding) {
        applyUserInfo(SessionManager.currentUser())

        viewModel.fetchUserInfo()
    }

    /**
     * Only the refresh message name triggers work. MAIN thread mode keeps the view-model call on
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(message: EventMessage) {
        if (message.name == "MESSAGE_REFRESH_USER_INFO") {
            viewModel.fetchUserInfo()
        }
    }

    /**
     * Runs on every return to the screen and also on first display, so the first display also
     * calls fetchUserInfo from afterBinding.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchUserInfo()
        viewModel.fetchDealerStatus()
    }

    /**
     * A null user (no session yet) is treated as non-VIP, non-dealer and non-privileged, and its
     * null group falls through to applyOtherLayout.
     */
    private fun applyUserInfo(user: UserProfile?) {
        val isVip = user?.is_vip == 1
        binding.userVipImage.visibility = if (isVip) View.VISIBLE else View.GONE

        val dealerStatus = user?.is_dealer ?: 0L
        val isSpecial = user?.is_privilege == 1
        binding.specialLayout.visibility = if (isSpecial) View.VISIBLE else View.GONE

        // Taken from RoleChecker, not from the user passed in, so it reflects the session role
        // even while an older profile is being drawn.
        val isDealerOrLeader = !RoleChecker.isStudent()
        // A current dealer sees no purchase prompts. Non-students also get the dealer management
        // entries.
        if (dealerStatus > 0) {
            binding.buyDistributorsDesc1.visibility = View.GONE
            binding.buyDistributorsDesc2.visibility = View.GONE
            binding.distributorLayout.visibility = View.GONE
            binding.myDistributorLayout.visibility = if (isDealerOrLeader) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // distributorLayout is hidden in this branch, so view2 is re-anchored under
            // myDistributorLayout to keep the layout chain intact.
            val dealerParams = binding.view2.layoutParams as? ConstraintLayout.LayoutParams
            dealerParams?.topToBottom = R.id.myDistributorLayout
            binding.view2.layoutParams = dealerParams
            binding.levelTitleText.text = StringUtils.nullToEmpty(user?.dealer_name)
            // For example, 3 used of 10 renders "3/10  VIP承包数"; a null count prints as "null".
            binding.contractNumberText.text = "${user?.dealer_use_number}/${user?.dealer_total_number}  VIP承包数"
            binding.myCustomerLayout.visibility = if (isDealerOrLeader) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.commissionLayout.visibility = if (isDealerOrLeader) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.promotionCodeLayout.visibility = if (isDealerOrLeader) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            // A non-dealer sees the management entries only if they were a dealer before.
            val isHistoryDealer = (user?.is_history_dealer ?: 0) > 0
            binding.buyDistributorsDesc1.visibility = if (isDealerOrLeader) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.buyDistributorsDesc2.visibility = if (isDealerOrLeader) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.distributorLayout.visibility = if (isDealerOrLeader) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.myDistributorLayout.visibility = View.GONE
            val normalParams = binding.view2.layoutParams as? ConstraintLayout.LayoutParams
            // Mirror of the dealer branch: here view2 hangs below the visible distributorLayout.
            normalParams?.topToBottom = R.id.distributorLayout
            binding.view2.layoutParams = normalParams
            binding.myCustomerLayout.visibility = if (isHistoryDealer) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.commissionLayout.visibility = if (isHistoryDealer) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.promotionCodeLayout.visibility = if (isHistoryDealer) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // Both are reset to visible on every call, because applyStudentLayout hides
        // ridUnInstallLayout and a later non-student profile must show it again.
        binding.shareImage.visibility = View.VISIBLE
        binding.ridUnInstallLayout.visibility = View.VISIBLE

        // group_id picks exactly one of the four group layouts; a null or unknown code gets the
        // fallback layout.
        val group = user?.group_id
        if (group == UserGroup.STUDENT.code) {
            applyStudentLayout(user)
        } else {
            if (group == UserGroup.TEACHER.code) {
                applyTeacherLayout()
            } else if (group == UserGroup.STUDENT_HEAD.code) {
                applyParentLayout()
            } else {
                applyOtherLayout()
            }
        }
    }

    private fun requestScanPermission() {
        // The title and rationale are shown when the camera permission is requested. The trailing
        // lambda builds the scan options and launches the scanner.
        arrayOf(Manifest.permission.CAMERA).requestPermissions(
            this,
            "相机授权提示",
            "为了实现扫码功能，需要访问您的相机拍摄照片权限，您如果拒绝开启，将无法正常使用上述功能。"
        ) {
            // QR codes only, on camera 0, with no prompt text and no beep, locked orientation and
            // the barcode image kept with the result.
            val options = ScanOptions().apply {
                setDesiredBarcodeFormats("QR_CODE")
                setPrompt("")
                setCameraId(0)
                setBeepEnabled(false)
                setOrientationLocked(true)
                setBarcodeImageEnabled(true)
            }
            scanLauncher.launch(options)
        }
    }

    /**
     * 学生
     */
    private fun applyStudentLayout(user: UserProfile?) {
        // The class label joins grade name and team name with no separator; for example, "三年级" and
        // "2班" give "三年级2班". It is hidden when both are missing.
        binding.classText.visibility = View.VISIBLE
        binding.classText.text = StringUtils.nullToEmpty(user?.grade?.name) + StringUtils.nullToEmpty(user?.team?.name)
        binding.classText.visibility = if (!binding.classText.text.isNullOrBlank()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.schoolText.visibility = View.VISIBLE
        // The school line shows the text that ScheduleHelper maps from student_type.
        binding.schoolText.text = ScheduleHelper.contentForValue(user?.student_type)
        binding.idText.visibility = View.GONE
        binding.scheduleLayout.visibility = View.VISIBLE
        binding.vipLayout.visibility = View.VISIBLE
        binding.whiteAppLayout.visibility = View.VISIBLE
        binding.qqLayout.visibility = View.VISIBLE
        // Students get no uninstall-prevention entry and no bind-student entry, but do get
        // schedule, VIP and the student QQ group.
        binding.ridUnInstallLayout.visibility = View.GONE
        binding.bindStudentLayout.visibility = View.GONE
        binding.qqLayout.setTitleText("抢收番茄QQ群")
    }

    /**
     * 家长
     */
    private fun applyParentLayout() {
        // Parents see the ID instead of class and school, and can bind students.
        binding.classText.visibility = View.GONE
        binding.schoolText.visibility = View.GONE
        binding.idText.visibility = View.VISIBLE
        binding.scheduleLayout.visibility = View.GONE
        binding.vipLayout.visibility = View.GONE
        binding.whiteAppLayout.visibility = View.VISIBLE
        binding.qqLayout.visibility = View.VISIBLE
        binding.bindStudentLayout.visibility = View.VISIBLE
        binding.qqLayout.setTitleText("家长QQ交流群")
    }

    /**
     * 教师
     */
    private fun applyTeacherLayout() {
        // Teachers see the same layout as parents but without bind-student, and have their own QQ
        // group title.
        binding.classText.visibility = View.GONE
        binding.schoolText.visibility = View.GONE
        binding.idText.visibility = View.VISIBLE
        binding.scheduleLayout.visibility = View.GONE
        binding.vipLayout.visibility = View.GONE
        binding.whiteAppLayout.visibility = View.VISIBLE
        binding.qqLayout.visibility = View.VISIBLE
        binding.bindStudentLayout.visibility = View.GONE
        binding.qqLayout.setTitleText("班主任QQ交流群")
    }

    /**
     * 其他
     */
    private fun applyOtherLayout() {
        // The fallback group keeps bind-student but has no QQ group entry at all.
        binding.classText.visibility = View.GONE
        binding.schoolText.visibility = View.GONE
        binding.idText.visibility = View.VISIBLE
        binding.scheduleLayout.visibility = View.GONE
        binding.vipLayout.visibility = View.GONE
        binding.whiteAppLayout.visibility = View.VISIBLE
        binding.bindStudentLayout.visibility = View.VISIBLE
        binding.qqLayout.visibility = View.GONE
    }

    /**
     * Starts the target with a plain explicit intent that carries no extras.
     */
    private fun openActivity(target: Class<*>) {
        startActivity(Intent(requireContext(), target))
    }
}
