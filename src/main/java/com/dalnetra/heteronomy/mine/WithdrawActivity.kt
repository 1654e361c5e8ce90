/*
 * Lets the user request a withdrawal of dealer money to WeChat or Alipay; the balance shown comes
 * from the intent extra set by start. The target is picked in WithdrawTargetDialog, and if the
 * profile from SessionManager says it is not bound, BindWithdrawTargetDialog runs first and the
 * choice is recorded only in its callback. Submit checks in order: a target is chosen, the amount
 * is positive, it reaches the configured minimum, and a WeChat amount of 2000 or more needs a
 * non-blank realname. Only then is withdrawDealerMoney called, and an emission of withdrawResult
 * returns RESULT_OK to the caller and closes the screen.
 */
package com.dalnetra.heteronomy.mine

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import app.dialog.BindWithdrawTargetDialog
import app.dialog.NoticeDialog2
import app.dialog.WithdrawTargetDialog
import app.mine.MineViewModel
import app.tools.SessionManager
import app.ui.ViewModelActivity
import com.dalnetra.heteronomy.databinding.ActivityWithdrawBinding
import com.blankj.utilcode.util.ToastUtils
import util.StringUtils
import ext.onClick

class WithdrawActivity : ViewModelActivity<MineViewModel, ActivityWithdrawBinding>() {

    override val viewModel: MineViewModel by viewModels()
    /**
     * Null when the activity is launched without the "balance" extra.
     */
    private val balance by lazy { intent.getStringExtra("balance") }
    /** 记录当前选中提现方式 (true=wechat, false=alipay, null=未选) */
    private var wechatSelected: Boolean? = null

    override fun createTitleBar() = null

    override fun isLightStatusBar(): Boolean = false

    override fun getPageTitle(): String = ""

    override fun bindViewModel(viewModel: MineViewModel) {
        // onWithdrawSuccess ignores the emitted value, so any emission counts as success.
        viewModel.withdrawResult.observe(this, this::onWithdrawSuccess)
    }

    override fun initBinding(binding: ActivityWithdrawBinding) {
        with(binding) {
            balanceText.text = balance
            commonTitleBar.setTitleWithBack("我的提现") {
                finish()
            }
        }
    }

    override fun afterBinding(binding: ActivityWithdrawBinding) {
        with(binding) {
            allWithdrawText.onClick {
                // Copies the balance string verbatim into the input; it is parsed only on submit.
                withdrawMoneyText.setText(balance)
            }

            withdrawTargetText.onClick {
                WithdrawTargetDialog()
                    .setOnSelected { wechat ->
                        val profile = SessionManager.getUserProfile()
                        if (wechat) {
                            // Only the value 1 counts as bound; a null profile or any other value
                            // leads to the bind dialog.
                            if (profile?.is_bind_wechat == 1) {
                                wechatSelected = true
                                withdrawTargetText.text = "微信零钱"
                            } else {
                                // wechatSelected stays as it was until the bind callback fires, so
                                // a bind that never reports success leaves the earlier choice in
                                // place.
                                BindWithdrawTargetDialog.newInstance(bindWeChat = true)
                                    .setOnBindResultCallback {
                                        wechatSelected = true
                                        withdrawTargetText.text = "微信零钱"
                                    }
                                    .show(supportFragmentManager)
                            }
                        } else {
                            if (profile?.is_bind_alipay == 1) {
                                wechatSelected = false
                                withdrawTargetText.text = "支付宝零钱"
                            } else {
                                BindWithdrawTargetDialog.newInstance(bindWeChat = false)
                                    .setOnBindResultCallback {
                                        wechatSelected = false
                                        withdrawTargetText.text = "支付宝零钱"
                                    }
                                    .show(supportFragmentManager)
                            }
                        }
                    }
                    .show(supportFragmentManager, "")
            }

            submitText.onClick {
                // A local copy lets the null check smart-cast the mutable property to Boolean for
                // the rest of the handler.
                val wechat = wechatSelected
                if (wechat == null) {
                    ToastUtils.showShort("请选择提现钱包")
                    return@onClick
                }
                // Any text toFloat rejects, including an empty field, becomes 0f and is then
                // refused by the next check, e.g. "abc" gives the enter-amount toast.
                val amount = try {
                    withdrawMoneyText.text.toString().toFloat()
                } catch (_: Exception) {
                    0f
                }
                if (amount <= 0) {
                    ToastUtils.showShort("请输入提现金额")
                    return@onClick
                }
                val minAmount = StringUtils.parseMoney(SessionManager.getConfigInfo()?.withdraw_min)
                if (amount < minAmount) {
                    ToastUtils.showShort("提现金额不能小于${minAmount}元")
                    return@onClick
                }
                val profile = SessionManager.getUserProfile()
                val isVertify = !profile?.realname.isNullOrBlank()
                // The real-name gate applies only to WeChat: 2000 exactly is blocked, 1999.99
                // passes, and Alipay skips it for any amount.
                if (!isVertify && wechat && amount >= 2000) {
                    val parent = NoticeDialog2().setTitle("提示")
                        .setContent("提现金额大于${2000}需要先完成实名认证")
                    parent.setConfirm(null) {
                        // Confirming only opens ProfileActivity; no withdrawal is sent, so the
                        // user must submit again later.
                        startActivity(Intent(this@WithdrawActivity, ProfileActivity::class.java))
                    }
                        .show(supportFragmentManager)
                    return@onClick
                }
                // The amount is sent as Float.toString, so an input of "50" arrives as "50.0".
                viewModel.withdrawDealerMoney(
                    money = amount.toString(),
                    wechat = wechat
                )
            }
        }
    }

    private fun onWithdrawSuccess(o: Any?) {
        ToastUtils.showShort("申请成功")
        // RESULT_OK reaches the activity that called start, tied to REQ_CODE.
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object Navigator {
        const val REQ_CODE = 1000

        /**
         * Needs an Activity because the screen is opened with startActivityForResult.
         */
        fun start(context: Activity, balance: String) {
            context.startActivityForResult(
                Intent(context, WithdrawActivity::class.java).apply {
                    putExtra("balance", balance)
                },
                REQ_CODE
            )
        }

    }

}
