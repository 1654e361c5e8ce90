/*
 * Collects a receiver's name, ID and phone-style number, plus a dealer level when the user is
 * privileged, and submits a transfer request through MineViewModel. Each input dialog stores its
 * value in an activity field and shows it in its layout row. The submit handler checks the
 * agreement box and these fields in order, then shows a confirm dialog that calls applyDealer. An
 * emission from resultLiveData, or an EventBus message with a matching name, opens
 * TransferDistributorResultActivity and finishes this screen.
 */
package com.dalnetra.heteronomy.mine

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.adapter.TitleTextBinder
import app.dialog.InputDialog
import app.dialog.OptionBottomDialog
import app.dialog.TransferConfirmDialog
import app.imagechooser.ItemsCallback
import app.model.AgreementType
import app.model.EventMessage
import app.model.SimpleChooseBean
import app.mine.MineViewModel
import app.tools.SessionManager
import tools.AgreementTextHelper
import app.ui.ViewModelActivity
import com.dalnetra.heteronomy.H5Activity
import com.dalnetra.heteronomy.databinding.ActivityTransferDistributorBinding
import com.blankj.utilcode.util.ToastUtils
import ext.onClick
import app.ext.toIntOrDefault
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 页面名称 导销商资格转让。
 */
class TransferDistributorActivity : ViewModelActivity<MineViewModel, ActivityTransferDistributorBinding>() {

    override fun getPageTitle() = "导销商资格转让"

    override val viewModel: MineViewModel by viewModels()
    override fun isEventBusEnabled() = true

    /**
     * The receiver fields stay null until their input dialog accepts a non-empty value, so the
     * submit checks reject a field the user never filled in.
     */
    private var targetName: String? = null
    private var targetId: String? = null
    private var targetNumber: String? = null
    /**
     * Null until the level picker makes a selection; submit only requires it when hasPrivilege is
     * true.
     */
    private var levelValue: Int? = null

    private val levelOptions: MutableList<SimpleChooseBean> = mutableListOf()
    private val userInfo by lazy { SessionManager.getUserProfile() }
    /**
     * Read once for the activity; a missing profile or any is_privilege other than 1 hides the
     * level row and skips the level check.
     */
    private val hasPrivilege by lazy { (SessionManager.getUserProfile()?.is_privilege ?: 0) == 1 }

    override fun initBinding(binding: ActivityTransferDistributorBinding) = with(binding) {
        levelLayout.isVisible = hasPrivilege
        myNameLayout.setValue(userInfo?.nickname)
        myIdLayout.setValue(userInfo?.id)
        myNumberLayout.setValue(userInfo?.username)
        // Tapping the agreement span only sends a request; the agreement observer in bindViewModel
        // opens the page when the text arrives.
        AgreementTextHelper.setClickableText(this@TransferDistributorActivity, "提交即代表同意《导销商资格转让承诺书》", agreementText) {
            viewModel.queryAgreement(AgreementType.TRANSFER_DISTRIBUTOR.code)
        }
    }

    override fun afterBinding(binding: ActivityTransferDistributorBinding) = with(binding) {
        levelLayout.onClick {
            // The first tap fetches the list and the memberList observer opens the picker; later
            // taps reuse the cached options.
            if (levelOptions.isEmpty()) {
                viewModel.fetchDealerList()
            } else {
                showLevelPicker()
            }
        }
        targetNameLayout.onClick {
            showInputDialog(0, "接收人", "请输入接收人姓名") { value ->
                targetName = value
                targetNameLayout.setValue(value)
            }
        }
        targetIdLayout.onClick {
            showInputDialog(0, "接收人ID", "请输入接收人ID") { value ->
                targetId = value
                targetIdLayout.setValue(value)
            }
        }
        targetNumberLayout.onClick {
            // The number field uses input type 3, while name and ID use 0.
            showInputDialog(3, "接收人号码", "请输入接收人号码") { value ->
                targetNumber = value
                targetNumberLayout.setValue(value)
            }
        }

        sureText.onClick {
            if (!checkBox.isChecked) {
                ToastUtils.showShort("请先同意协议")
                return@onClick
            }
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
            // Captured into a local so the confirm listener sends the level chosen at tap time.
            val level = levelValue
            // An option whose id failed to parse is stored as 0, so picking it still blocks
            // submission here.
            if (hasPrivilege && (level == null || level <= 0)) {
                ToastUtils.showShort("请选择导销商等级")
                return@onClick
            }
            // orEmpty only satisfies the non-null parameters, since the checks above have already
            // rejected blank values.
            TransferConfirmDialog()
                .setReceiverInfo(targetName.orEmpty(), targetId.orEmpty(), targetNumber.orEmpty())
                .setOnConfirmClickListener {
                    viewModel.applyDealer(
                        targetName = targetName.orEmpty(),
                        targetId = targetId.orEmpty(),
                        targetNumber = targetNumber.orEmpty(),
                        level = level
                    )
                }
                .show(supportFragmentManager)
        }
    }

    override fun bindViewModel(viewModel: MineViewModel) = with(viewModel) {
        // Any emission is treated as success, whatever value it carries.
        resultLiveData.observe(this@TransferDistributorActivity) {
            startActivity(Intent(this@TransferDistributorActivity, TransferDistributorResultActivity::class.java))
            finish()
        }
        viewModel.agreement.observe(this@TransferDistributorActivity) { (type, code) ->
            val title = if (type == AgreementType.TRANSFER_DISTRIBUTOR.code) AgreementType.TRANSFER_DISTRIBUTOR.desc else ""
            if (title.isNotEmpty() && code.isNotEmpty()) H5Activity.start(this@TransferDistributorActivity, title, code)
        }
        memberList.observe(this@TransferDistributorActivity) {
            // Cleared before refilling so repeated fetches don't duplicate options.
            levelOptions.clear()
            it.forEach {
                levelOptions.add(
                    SimpleChooseBean(
                        it.id.toIntOrDefault(0),
                        it.name.orEmpty()
                    )
                )
            }
            showLevelPicker()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(message: EventMessage) {
        // Runs on the main thread because it starts an activity, and it follows the same path as
        // the resultLiveData observer.
        if (message.name == "MESSAGE_DEALER_CHANGE_APPLY_SUCCESS") {
            startActivity(Intent(this, TransferDistributorResultActivity::class.java))
            finish()
        }
    }

    private fun showLevelPicker() {
        // Covers a fetch that returned an empty list, so an empty picker is never shown.
        if (levelOptions.isEmpty()) {
            ToastUtils.showShort("暂无可选项")
            return
        }
        OptionBottomDialog<SimpleChooseBean>().apply {
            setOptions(levelOptions)
            setAdapter(TitleTextBinder())
            setItemsCallback(object : ItemsCallback<SimpleChooseBean> {
                override fun onItems(items: List<SimpleChooseBean>?) {
                    // Only the first selected item is used; a null or empty list keeps the
                    // previous level.
                    val selected = items?.firstOrNull() ?: return
                    levelValue = selected.value
                    binding.levelLayout.setValue(selected.content)
                }
            })
        }.show(supportFragmentManager)
    }

    /**
     * The validator rejects empty input by showing the hint as a toast and returning false;
     * otherwise it passes the text to onConfirm and returns true.
     */
    private fun showInputDialog(inputType: Int, title: String, hint: String, onConfirm: (String) -> Unit) {
        InputDialog.newInstance(inputType, title, hint, "")
            .setInputValidator { input ->
                if (input.isEmpty()) {
                    ToastUtils.showShort(hint)
                    false
                } else {
                    onConfirm(input)
                    true
                }
            }.show(supportFragmentManager)
    }
}
