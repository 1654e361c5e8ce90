/*
 * Collects a typed refusal reason and sends it as a rejection through the shared ClassViewModel.
 * The launch path picks which call is made. The companion's start and startForAudit set the extras
 * that the lazy properties read, so the screen should be opened through one of them. A result on
 * resultLiveData shows a toast, posts MESSAGE_CHECK on EventBus and closes the screen.
 */
package com.dalnetra.heteronomy.learning

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.dalnetra.heteronomy.databinding.ActivityRefuseWhiteAppApplyBinding
import com.blankj.utilcode.util.ToastUtils
import app.ext.nonNull
import ext.onClick
import app.ui.ViewModelActivity
import app.clazz.ClassViewModel
import org.greenrobot.eventbus.EventBus
import app.model.EventMessage

class RefuseWhiteListAppApplyActivity :
    ViewModelActivity<ClassViewModel, ActivityRefuseWhiteAppApplyBinding>() {

    /**
     * Falls back to 0 when opened via start, which sets only appId.
     */
    private val auditId: Int by lazy {
        intent.getIntExtra("auditId", 0)
    }

    /**
     * Null when opened via startForAudit; read only on the non-teacher path.
     */
    private val appId: String? by lazy {
        intent.getStringExtra("appId")
    }

    private val isTeacher: Boolean by lazy {
        intent.getBooleanExtra("isTeacher", false)
    }

    override fun getPageTitle(): String
        = "拒绝原因"

    override val viewModel by viewModels<ClassViewModel>()

    override fun initBinding(binding: ActivityRefuseWhiteAppApplyBinding) {
        binding.submitText.onClick {
            val reason = binding.reasonText.text.toString()
            // Only an empty field is refused, so whitespace-only text still submits.
            if (reason.isEmpty()) {
                ToastUtils.showShort("请填写原因")
                return@onClick
            }

            // Teacher launches send auditId, others send appId; both calls pass false.
            if (isTeacher) {
                viewModel.auditAction(auditId, false, reason)
            } else {
                viewModel.checkStudentWhiteApp(appId.nonNull(), reason, false)
            }
        }
    }

    override fun afterBinding(binding: ActivityRefuseWhiteAppApplyBinding) {

    }

    override fun bindViewModel(viewModel: ClassViewModel) {
        // Every emission counts as success because the value is never inspected.
        viewModel.resultLiveData.observe(this) {
            ToastUtils.showShort("操作成功")
            EventBus.getDefault().post(EventMessage("MESSAGE_CHECK"))
            finish()
        }
    }

    companion object {

        fun start(context: Context, appId: String) {
            val intent = Intent(context, RefuseWhiteListAppApplyActivity::class.java)
            intent.putExtra("appId", appId)
            intent.putExtra("isTeacher", false)
            context.startActivity(intent)
        }

        fun startForAudit(context: Context, auditId: Int) {
            val intent = Intent(context, RefuseWhiteListAppApplyActivity::class.java)
            intent.putExtra("auditId", auditId)
            intent.putExtra("isTeacher", true)
            context.startActivity(intent)
        }
    }
}
