/*
 * Shows one student's profile and lets the class's own teacher change the student's read type or
 * remove the student from the class. loadStudent requests the record by the intent's student id.
 * The studentInfoResult observer fills the fields and the guardian list, and stores the record in
 * student, which both click handlers need before they act. Both action buttons start hidden and
 * appear only when the team's teacher id equals the logged-in user's id. A successful edit reloads
 * the record. A successful exit posts MESSAGE_STUDENT_UNBIND and closes the screen. A
 * MESSAGE_STUDENT_VIP_CHANGE event on the main thread also reloads.
 */
package com.dalnetra.heteronomy.clazz

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.GuardianAdapter
import app.clazz.ClassViewModel
import app.dialog.NoticeDialog2
import app.dialog.StudentReadTypeDialog
import app.model.EventMessage
import app.model.StudentSummary
import app.tools.ScheduleHelper
import app.tools.SessionManager
import tools.loadImageDefault
import app.ui.ViewModelActivity
import util.StringUtils
import ext.onClick
import app.ext.nonNull
import com.dalnetra.heteronomy.databinding.ActivityStudentInfoBinding
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StudentDetailActivity : ViewModelActivity<ClassViewModel, ActivityStudentInfoBinding>() {
    /**
     * Nullable; loadStudent passes it through nonNull before making the request.
     */
    private val studentId by lazy { intent.getStringExtra("studentId")  }
    /**
     * Null until the first studentInfoResult arrives; the click handlers return early while it or
     * its id is null.
     */
    private var student: StudentSummary? = null
    override val viewModel by viewModels<ClassViewModel>()
    private val parentAdapter by lazy { GuardianAdapter(true) }

    override fun isEventBusEnabled(): Boolean = true


    override fun getPageTitle(): String = "学生信息"

    override fun initBinding(binding: ActivityStudentInfoBinding) = with(binding) {
        appParentText.onClick {
            val student = this@StudentDetailActivity.student ?: return@onClick
            val sid = student.id ?: return@onClick
            // The dialog hands the chosen value to the callback, which sends it with the student
            // id; the outcome comes back through readTypeResult.
            val dialog = StudentReadTypeDialog(true)
                .setOnSelected {
                    viewModel.changeStudentReadType(sid, it)
                }
            dialog.show(supportFragmentManager)
        }
        deleteText.onClick {
            val student = this@StudentDetailActivity.student ?: return@onClick
            val sid = student.id ?: return@onClick
            val dialog = NoticeDialog2()
                .setTitle("提示")
                .setContent("是否退出当前学生")
                .setConfirm("确定") {
                    // Reads the field again at confirm time and sends 0 when the student has no
                    // team or the team has no id.
                    viewModel.exitClass(sid, true, this@StudentDetailActivity.student?.team?.id ?: 0)
                }
            dialog.show(supportFragmentManager)
        }
    }

    override fun afterBinding(binding: ActivityStudentInfoBinding) = with(binding) {
        studentParentRecyclerView.layoutManager = LinearLayoutManager(this@StudentDetailActivity)
        studentParentRecyclerView.adapter = parentAdapter
        // The buttons stay hidden until a loaded record shows the user is the team's teacher, so a
        // non-teacher never sees them.
        mBinding.vipTimeLayout.setShowMore(false)
        mBinding.appParentText.isVisible = false
        mBinding.deleteText.isVisible = false
        mBinding.appParentText.text = "编辑在读模式"
        mBinding.deleteText.text = "退出学生"

        // Runs after the adapter is attached, so the first result can fill the guardian list.
        loadStudent()
    }

    private fun loadStudent() {
        viewModel.teacherStudentInfo(studentId.nonNull())
    }

    override fun bindViewModel(viewModel: ClassViewModel) = with(viewModel) {
        readTypeResult.observe(this@StudentDetailActivity) {
            onEditSuccess(it)
        }
        exitResult.observe(this@StudentDetailActivity) {
            onUnbindSuccess(it)
        }
        studentInfoResult.observe(this@StudentDetailActivity) {
            student = it
            mBinding.headImage.loadImageDefault(it.avatar)
            mBinding.nameLayout.setValue(it.nickname)
            val sex = it.gender
            // Gender 1 shows one label; any other value, including 0 or an unknown code, shows the
            // other.
            mBinding.sexLayout.setValue(if (sex==1) "女" else "男")
            mBinding.birthdayLayout.setValue(it.birthday)
            val school = it.school
            mBinding.schoolLayout.setValue(school?.name.nonNull())
            val grade = it.grade
            mBinding.gradeLayout.setValue(grade?.name.nonNull())
            val team = it.team
            mBinding.clazzLayout.setValue(team?.name.nonNull())
            mBinding.phoneLayout.setValue(it.username)
            mBinding.modeLayout.setValue(ScheduleHelper.contentForValue(it.student_type))
            mBinding.teacherNameLayout.setValue(team?.teacher?.nickname.nonNull())
            mBinding.teacherPhoneLayout.setValue(team?.teacher?.username.nonNull())
                //用户是否是VIP 1:是
                if (it.is_vip() != 1) {
                    // Any is_vip value other than 1 is treated as not a member.
                    mBinding.vipTimeLayout.setTitle("开通VIP")
                    mBinding.vipTimeLayout.setValue("非会员")
                } else {
                    mBinding.vipTimeLayout.setTitle("到期时间")
                    // A vip_time of "-1" marks a membership with no end date; any other value is
                    // shown as the raw string.
                    if (it.vip_time == "-1") {
                        mBinding.vipTimeLayout.setValue("永久会员")
                    } else {
                        mBinding.vipTimeLayout.setValue(it.vip_time)
                    }
                }
            parentAdapter.setList(it.family)
            var isAdmin = false
            if (team?.teacher != null) {
                // The profile id is parsed with -1 as the fallback, so a missing or non-numeric id
                // compares as -1.
                isAdmin = team.teacher.id == StringUtils.parseIntOr(SessionManager.userProfile?.id, -1)
            }
            mBinding.appParentText.isVisible = isAdmin
            mBinding.deleteText.isVisible = isAdmin
        }
    }

    /**
     * The argument is ignored; any emitted value counts as success and triggers a fresh load, so
     * the mode row shows the new read type.
     */
    private fun onEditSuccess(any: Any?) {
        ToastUtils.showShort("编辑成功")
        loadStudent()
    }

    private fun onUnbindSuccess(any: Any?) {
        ToastUtils.showShort("操作成功")
        // Broadcasts the removal on the default bus before the screen closes.
        EventBus.getDefault().post(EventMessage("MESSAGE_STUDENT_UNBIND"))
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(message: EventMessage) {
        // Only MESSAGE_STUDENT_VIP_CHANGE is handled; other names are ignored.
        when(message.name) {
            "MESSAGE_STUDENT_VIP_CHANGE" -> {
                loadStudent()
            }
        }
    }

    companion object {
        /**
         * Stores the id under the key that studentId reads back.
         */
        fun start(context: Context, studentId: String) {
            val intent = Intent(context, StudentDetailActivity::class.java)
            intent.putExtra("studentId", studentId)
            context.startActivity(intent)
        }
    }

}
