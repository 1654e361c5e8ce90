/*
 * Checks the old and new passwords and passes them to MineViewModel.changePassword, then shows a
 * success toast and closes when resultLiveData emits.
 */
package com.dalnetra.heteronomy.mine

import androidx.activity.viewModels
import app.mine.MineViewModel
import app.ui.ViewModelActivity
import com.dalnetra.heteronomy.databinding.ActivityChangePasswordBinding
import com.blankj.utilcode.util.ToastUtils
import ext.onClick

class ChangePasswordActivity : ViewModelActivity<MineViewModel, ActivityChangePasswordBinding>() {
    override val viewModel: MineViewModel by viewModels()
    
    override fun getPageTitle() = "修改密码"

    override fun afterBinding(binding: ActivityChangePasswordBinding) {
        // 不需要额外绑定视图
    }

    override fun initBinding(binding: ActivityChangePasswordBinding): Unit = with(binding) {
        sureText.onClick {
            // Both values are trimmed, so leading and trailing spaces are neither counted nor
            // sent.
            val oldPassword = oldPasswordEdit.text.toString().trim()
            val newPassword = newPasswordEdit.text.toString().trim()
            
            if (oldPassword.isEmpty()) {
                ToastUtils.showShort("请输入原密码")
                return@onClick
            }
            // Measured after trimming, so lengths 6 through 16 pass; "12345" (5) is rejected. The
            // old password only has to be non-empty.
            if (newPassword.length < 6 || newPassword.length > 16) {
                ToastUtils.showShort("请输入6到16位的新密码")
                return@onClick
            }
            
            viewModel.changePassword(oldPassword, newPassword)
        }
    }

    override fun bindViewModel(viewModel: MineViewModel): Unit = with(viewModel) {
        resultLiveData.observe(this@ChangePasswordActivity) {
            ToastUtils.showShort("密码修改成功")
            finish()
        }
    }
}
