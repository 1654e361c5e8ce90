/*
 * Collects a name, a contact and complaint text, sends them through MineViewModel.submitFeedback,
 * and when resultLiveData emits, thanks the user and closes the page.
 */
package com.dalnetra.heteronomy.mine

import androidx.activity.viewModels
import app.mine.MineViewModel
import app.ui.ViewModelActivity
import com.dalnetra.heteronomy.databinding.ActivityFeedbackBinding
import com.blankj.utilcode.util.ToastUtils
import ext.onClick

class FeedbackActivity : ViewModelActivity<MineViewModel, ActivityFeedbackBinding>() {

    override val viewModel: MineViewModel by viewModels()



    override fun bindViewModel(viewModel: MineViewModel): Unit = with(viewModel) {
        // Each emission, whatever value it carries, shows the thank-you toast and closes the page.
        resultLiveData.observe(this@FeedbackActivity) { success ->
            ToastUtils.showShort("感谢您反馈的问题")
            finish()
        }
    }

    override fun initBinding(binding: ActivityFeedbackBinding): Unit = with(binding) {
        okText.onClick {
            val name = nameEdit.text.toString()
            val contact = contactEdit.text.toString()
            val content = contentEdit.text.toString()

            // Fields are checked in the order name, contact, content, and only the first blank one
            // is reported; submission happens only when all three contain non-whitespace text.
            when {
                name.isBlank() -> ToastUtils.showShort("请输入您的姓名")
                contact.isBlank() -> ToastUtils.showShort("请输入您的联系方式")
                content.isBlank() -> ToastUtils.showShort("请输入您的投诉建议")
                else -> viewModel.submitFeedback(name, contact, content)
            }
        }
    }

    override fun afterBinding(binding: ActivityFeedbackBinding) {}

    override fun getPageTitle(): String {
        return "投诉建议"
    }
}
