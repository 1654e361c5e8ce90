/*
 * Collects a recipient name, ID and number through input dialogs, keeps each in a field, and
 * submits all three to the view model once none is blank. Tapping a row opens a dialog that stores
 * the accepted text in its field and shows it on that row. The confirm button checks the fields in
 * the order name, ID, number, and stops at the first blank one with a toast. Any value emitted by
 * resultLiveData counts as success: the screen shows a toast and closes.
 */
package com.dalnetra.heteronomy.mine

import androidx.activity.viewModels
import com.dalnetra.heteronomy.databinding.ActivityGiveVipBinding
import com.blankj.utilcode.util.ToastUtils
import app.dialog.InputDialog
import ext.onClick
import app.ext.orEmptyText
import app.mine.MineViewModel
import app.ui.ViewModelActivity

class GiveVipActivity : ViewModelActivity<MineViewModel, ActivityGiveVipBinding>() {

    //接收人姓名
    private var targetName: String? = null

    //接收人ID号
    private var targetId: String? = null

    //接收人号码
    private var targetNumber: String? = null

    override val viewModel by viewModels<MineViewModel>()

    override fun getPageTitle() = "赠送VIP"

    override fun initBinding(binding: ActivityGiveVipBinding) {

        binding.targetNameLayout.onClick {
            launchInputDialog(0, "接收人", "请输入接收人姓名") {
                targetName = it
                binding.targetNameLayout.setValue(it)
            }
        }
        binding.targetIdLayout.onClick {
            launchInputDialog(0, "接收人ID", "请输入接收人ID") {
                targetId = it
                binding.targetIdLayout.setValue(it)
            }
        }
        binding.targetNumberLayout.onClick {
            launchInputDialog(3, "接收人号码", "请输入接收人号码") {
                targetNumber = it
                binding.targetNumberLayout.setValue(it)
            }
        }

        // The dialogs only reject empty text, so whitespace such as "  " is stored. These blank
        // checks then catch it before anything is submitted.
        binding.sureText.onClick {
            if (targetName.isNullOrBlank()) {
                ToastUtils.showShort("请输入接收人姓名")
                return@onClick
            }
            if (targetId.isNullOrBlank()) {
                ToastUtils.showShort("请输入接收人ID")
                return@onClick
            }
            if (targetNumber.isNullOrBlank()) {
                ToastUtils.showShort("请输入接收人号码")
                return@onClick
            }

            // The three checks above mean every field is non-null and non-blank when this call
            // runs.
            viewModel.submitTakeInfo(
                targetName.orEmptyText(),
                targetId.orEmptyText(),
                targetNumber.orEmptyText(),
            )
        }
    }

    override fun afterBinding(binding: ActivityGiveVipBinding) {

    }

    override fun bindViewModel(viewModel: MineViewModel) {
        // The emitted value is never read, so every emission is handled as a successful gift.
        // Observing with the activity as owner ties the observer to this screen's lifecycle.
        viewModel.resultLiveData.observe(this) {
            onGiveSuccess(it)
        }
    }


    private fun onGiveSuccess(it: Any?) {
        ToastUtils.showShort("赠送成功")
        finish()
    }


    //弹出输入框
    private fun launchInputDialog(type: Int, title: String, hint: String, onResult: (String) -> Unit) {
        // The validator hands the text to onResult and returns true only when the text is
        // non-empty. Empty text shows the dialog's own hint as a toast and returns false.
        val dialog = InputDialog.factory.newInstance(type, title, hint, "").setInputValidator {
            if (it.isEmpty()) {
                ToastUtils.showShort(hint)
                return@setInputValidator false
            }
            onResult(it)
            return@setInputValidator true
        }
        dialog.show(supportFragmentManager)
    }

}
