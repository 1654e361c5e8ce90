/*
 * Redeems a VIP code for the student whose id arrives as the "studentId" extra. The use button
 * needs non-blank code and password fields before it calls exchangeVip with the id, code and
 * password. A result from the view model posts "MESSAGE_STUDENT_VIP_CHANGE", shows a toast and
 * closes the screen.
 */
package com.dalnetra.heteronomy.learning

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import ext.onClick
import app.ext.toSafeString
import app.model.EventMessage
import app.ui.ViewModelActivity
import com.dalnetra.heteronomy.databinding.ActivityExchanageVipBinding
import com.blankj.utilcode.util.ToastUtils
import family.FamilyMemberViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 功能描述：兑换VIP
 */
class ExchangeVipActivity : ViewModelActivity<FamilyMemberViewModel, ActivityExchanageVipBinding>() {

    override val viewModel: FamilyMemberViewModel by viewModels()
    /**
     * Read once, on first use. afterBinding closes the screen when the id is blank.
     */
    private val studentId by lazy {
        intent.getStringExtra("studentId").toSafeString()
    }

    override fun getPageTitle(): String {
        return "使用VIP码"
    }

    override fun initBinding(binding: ActivityExchanageVipBinding) {
        binding.useText.onClick {
            val code = binding.codeEdit.text.toString()
            // The code is checked before the password, so with both fields empty only the code
            // prompt appears.
            if (code.isBlank()) {
                ToastUtils.showShort("请输入VIP码")
                return@onClick
            }
            val password = binding.passwordEdit.text.toString()
            if (password.isBlank()) {
                ToastUtils.showShort("请输入密码")
                return@onClick
            }
            viewModel.exchangeVip(studentId,code,password)
        }
    }

    override fun afterBinding(binding: ActivityExchanageVipBinding) {
        // finish is not followed by return, but nothing else runs after it in this method.
        if (studentId.isBlank()) {
            ToastUtils.showShort("获取信息失败")
            this.finish()
        }
    }

    override fun bindViewModel(vm: FamilyMemberViewModel) {
        // Any emission counts as success. The event is posted before finish, so its subscribers
        // hear of the new VIP state.
        viewModel.resultLiveData.observe(this) {
            EventBus.getDefault().post(EventMessage("MESSAGE_STUDENT_VIP_CHANGE"))
            ToastUtils.showShort("兑换成功")
            this.finish()
        }
    }

    companion object ExchangeVipLauncher {

        fun start(context: Context, studentId: String) {
            val intent = Intent(context, ExchangeVipActivity::class.java).apply {
                putExtra("studentId",studentId)
            }
            context.startActivity(intent)
        }
    }
}
