/*
 * Shows one student's profile, guardians and VIP status, and lets the responsible parent add or
 * remove guardians, unbind themselves or start a VIP purchase. The student id comes from the
 * launch intent and is passed to FamilyMemberViewModel, whose studentInfo emissions redraw the
 * screen. Dialog callbacks, guardian deletions, VIP binding results and MESSAGE_STUDENT_VIP_CHANGE
 * events all lead to another load, except self-unbinding, which closes the screen. The last loaded
 * StudentSummary is kept in detail, which click handlers and the parent check read, so they see
 * nothing until the first load returns.
 */
package com.dalnetra.heteronomy.learning

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.GuardianAdapter
import app.dialog.AddParentDialog
import app.dialog.NoticeDialog2
import app.model.EventMessage
import app.model.StudentSummary
import app.tools.ScheduleHelper
import app.tools.SessionManager
import tools.loadImageDefault
import app.ui.ViewModelActivity
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.databinding.ActivityStudentInfoBinding
import com.blankj.utilcode.util.ToastUtils
import family.FamilyMemberViewModel
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.chad.library.adapter.base.BaseQuickAdapter as BaseSingleTypeAdapter
import util.StringUtils
import ext.onClick

class StudentInfoActivity : ViewModelActivity<FamilyMemberViewModel, ActivityStudentInfoBinding>(), OnItemChildClickListener {

    companion object {
        /**
         * The "studentId" extra key must match the one read by the studentId property.
         */
        fun launch(context: Context, studentId: String) {
            val intent = Intent(context, StudentInfoActivity::class.java)
            intent.putExtra("studentId", studentId)
            context.startActivity(intent)
        }
    }

    /**
     * Null when launched without the extra; every use goes through nullToEmpty, so the view model
     * then receives an empty id.
     */
    private val studentId by lazy { intent.getStringExtra("studentId") }
    override val viewModel: FamilyMemberViewModel by viewModels()
    /**
     * Null until the first studentInfo emission, so a VIP row click before then does nothing.
     */
    private var detail: StudentSummary? = null

    private val adapter by lazy { GuardianAdapter(false) }

    /**
     * Needed so onReceiveMessage receives VIP-change events.
     */
    override fun isEventBusEnabled(): Boolean = true
    override fun getPageTitle(): String = "学生信息"

    /**
     * The adapter's child-click listener is this activity, so row delete buttons reach
     * onItemChildClick.
     */
    override fun afterBinding(binding: ActivityStudentInfoBinding) {
        binding.studentParentRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.studentParentRecyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(this)
        loadStudentInfo()
    }

    override fun bindViewModel(vm: FamilyMemberViewModel) {
        // True is handled as the current user's own unbinding: other screens are notified through
        // EventBus and this one finishes. False is handled as removal of another guardian, which
        // only reloads.
        vm.delResult.observe(this) {
            if (it) {
                ToastUtils.showShort("解除绑定成功")
                EventBus.getDefault().post(EventMessage("MESSAGE_STUDENT_UNBIND"))
                finish()
            } else {
                ToastUtils.showShort("删除成功")
                loadStudentInfo()
            }
        }
        vm.studentInfo.observe(this) { student ->
            detail = student
            mBinding.headImage.loadImageDefault(student.avatar)
            mBinding.nameLayout.setValue(student.nickname)
            // Gender 1 shows female; any other value shows male.
            mBinding.sexLayout.setValue(if (student.gender == 1) "女" else "男")
            mBinding.birthdayLayout.setValue(student.birthday)
            mBinding.schoolLayout.setValue(StringUtils.nullToEmpty(student.school?.name))
            mBinding.gradeLayout.setValue(StringUtils.nullToEmpty(student.grade?.name))
            mBinding.clazzLayout.setValue(StringUtils.nullToEmpty(student.team?.name))
            mBinding.phoneLayout.setValue(student.username)
            mBinding.modeLayout.setValue(ScheduleHelper.contentForValue(student.student_type))
            mBinding.teacherNameLayout.setValue(StringUtils.nullToEmpty(student.team?.teacher?.nickname))
            mBinding.teacherPhoneLayout.setValue(StringUtils.nullToEmpty(student.team?.teacher?.username))
            // With is_vip 1 the row shows the expiry, and a vip_time of "-1" means permanent
            // membership; otherwise the row becomes a purchase entry with an empty value.
            if (student.is_vip == 1) {
                mBinding.vipTimeLayout.setTitle("到期时间")
                if (student.vip_time == "-1") {
                    mBinding.vipTimeLayout.setValue("永久会员")
                } else {
                    mBinding.vipTimeLayout.setValue(student.vip_time)
                }
            } else {
                mBinding.vipTimeLayout.setTitle("开通VIP")
                mBinding.vipTimeLayout.setValue("")
            }

            // Both controls are shown only to the responsible parent, re-evaluated on each load.
            mBinding.appParentText.visibility = if (isCurrentUserParent()) View.VISIBLE else View.GONE
            mBinding.deleteText.visibility = if (isCurrentUserParent()) View.VISIBLE else View.GONE
            adapter.setList(student.family)
        }
        // The emitted value is ignored; any emission reloads and reports a successful binding.
        vm.resultLiveData.observe(this) {
            loadStudentInfo()
            ToastUtils.showShort("会员绑定成功")
        }
    }

    override fun initBinding(binding: ActivityStudentInfoBinding) {
        binding.appParentText.onClick {
            // The change listener reloads so a newly added guardian appears.
            AddParentDialog.display(null, StringUtils.nullToEmpty(studentId), null, null, null)
                .setOnChangeListener { loadStudentInfo() }
                .show(supportFragmentManager)
        }
        // Permanent members only get a toast; a non-permanent VIP, who would be renewing, and a
        // non-VIP both go to confirmVipPurchase.
        binding.vipTimeLayout.onClick {
            if (!isCurrentUserParent()) {
                ToastUtils.showShort("责任家长才能缴费")
                return@onClick
            }
            detail?.let { student ->
                if (student.is_vip == 1) {
                    if (student.vip_time == "-1") {
                        ToastUtils.showShort("已是永久会员")
                    } else {
                        confirmVipPurchase()
                    }
                } else {
                    confirmVipPurchase()
                }
            }
        }
        // Passing the current user's own id makes showUnbindDialog treat this as self-unbinding.
        binding.deleteText.onClick {
            val user = SessionManager.currentUser()
            showUnbindDialog(StringUtils.nullToEmpty(user?.id), null)
        }
    }

    override fun onItemChildClick(baseAdapter: BaseSingleTypeAdapter<*, *>, view: View, position: Int) {
        // Only the llDel button is handled, and rows without a user_id are ignored.
        if (view.id == R.id.llDel) {
            val item = adapter.getItem(position)
            val targetId = item.user_id
            if (targetId.isNullOrBlank()) {
                return
            }
            showUnbindDialog(targetId, item.username)
        }
    }

    private fun confirmVipPurchase() {
        detail?.let { student ->
            val user = SessionManager.currentUser()
            // Dealers without a bound VIP student may use their permanent membership binding
            if (user != null && (user.is_dealer ?: 0L) > 0L && user.vip_student == null) {
                NoticeDialog2()
                    .setTitle("提示")
                    .setContent("是否使用永久会员绑定资格？")
                    .setCancel("取消") {
                        goToVipPage(student)
                    }
                    .setConfirm("确认") {
                        viewModel.bindFreeVip(student.id)
                    }
                    .show(supportFragmentManager)
            } else {
                goToVipPage(student)
            }
        }
    }

    private fun goToVipPage(student: StudentSummary) {
        // The numeric id is sent as a string and null text fields as empty strings.
        StudentVipActivity.launch(
            this,
            student.id.toString(),
            StringUtils.nullToEmpty(student.nickname),
            StringUtils.nullToEmpty(student.avatar),
            student.is_vip == 1,
            StringUtils.nullToEmpty(student.vip_time)
        )
    }

    private fun showUnbindDialog(targetId: String, parentName: String?) {
        // For example, a current user id "42" and targetId "42" give the unbind wording with the
        // student's username; any other target gives the guardian-removal wording.
        val isSelf = StringUtils.nullToEmpty(SessionManager.currentUser()?.id) == targetId
        val message = if (isSelf) {
            "是否解除与${detail?.username}的绑定关系"
        } else {
            "是否删除关联家长：${parentName}"
        }

        NoticeDialog2()
            .setTitle("提示")
            .setContent(message)
            .setConfirm("确定") {
                // isSelf is forwarded so the view model can tell self-unbinding from guardian
                // removal, which the delResult observer handles differently.
                viewModel.deleteFamilyMember(StringUtils.nullToEmpty(studentId), targetId, isSelf)
            }
            .show(supportFragmentManager)
    }

    private fun isCurrentUserParent(): Boolean {
        // The first entry in the family list is taken as the responsible parent.
        return detail?.family?.firstOrNull()?.user_id == SessionManager.currentUser()?.id
    }

    private fun loadStudentInfo() {
        viewModel.loadFamilyStudentInfo(StringUtils.nullToEmpty(studentId))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(message: EventMessage) {
        // Other event names are ignored.
        if (message.name == "MESSAGE_STUDENT_VIP_CHANGE") {
            loadStudentInfo()
        }
    }
}
