/*
 * Binds an Alipay account from a form with real name, account and SMS code. The code is requested
 * with the profile username as the phone and the "bindZfb" type. Confirmation starts a 60-second
 * countdown on the send button. A successful bind posts the refresh event and closes the page.
 */
package com.dalnetra.heteronomy.mine

import android.annotation.SuppressLint
import android.os.CountDownTimer
import androidx.activity.viewModels
import app.ui.ViewModelActivity
import com.dalnetra.heteronomy.databinding.ActivityBindAlipayBinding
import com.blankj.utilcode.util.ToastUtils
import app.ext.nullToEmpty
import ext.onClick
import app.model.EventMessage
import org.greenrobot.eventbus.EventBus
import app.tools.SessionManager
import app.mine.MineViewModel

class BindAlipayActivity : ViewModelActivity<MineViewModel, ActivityBindAlipayBinding>() {

    override fun getPageTitle() = "绑定支付宝"

    override val viewModel by viewModels<MineViewModel>()

    override fun initBinding(binding: ActivityBindAlipayBinding) {
        binding.bindText.onClick {
            val userName = binding.nameText.text.toString()
            val alipayNumber = binding.alpayNumberText.text.toString()
            val code = binding.codeEdit.text.toString()
            // Fields are checked in order, and the first blank one shows a toast and stops the
            // submit. Whitespace-only input counts as blank.
            if (userName.isBlank()) {
                ToastUtils.showShort("请输入真实姓名")
                return@onClick
            }
            if (alipayNumber.isBlank()) {
                ToastUtils.showShort("请输入支付宝账号")
                return@onClick
            }
            if (code.isBlank()) {
                ToastUtils.showShort("请输入验证码")
                return@onClick
            }
            viewModel.bindAlipay(userName, alipayNumber, code)
        }

        binding.sendCodeText.onClick {
            val phone = nullToEmpty(SessionManager.getUserProfile()?.username)
            viewModel.sendSms(phone, "bindZfb")
        }
    }

    override fun afterBinding(binding: ActivityBindAlipayBinding) {

    }

    override fun bindViewModel(vm: MineViewModel) {
        // Any emission counts as success: the refresh event is posted, then the page closes.
        vm.resultLiveData.observe(this) {
            //刷新用户信息
            EventBus.getDefault().post(EventMessage("MESSAGE_REFRESH_USER_INFO"))
            ToastUtils.showShort("操作成功")
            finish()
        }

        viewModel.smsSent.observe(this) {
            ToastUtils.showShort("发送验证码成功")
            // The countdown starts only after the send is confirmed, not when the button is
            // tapped.
            countDownTimer.start()
        }
    }

    /**
     * Runs for 60 s and ticks every second. The label shows whole seconds left by integer
     * division, for example 42500 ms shows 42.
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            binding.sendCodeText.text = "${millisUntilFinished / 1000}后获取"
            // The button stays disabled on every tick and is enabled again only in onFinish.
            binding.sendCodeText.isEnabled = false
        }

        override fun onFinish() {
            binding.sendCodeText.text = "重新发送"
            binding.sendCodeText.isEnabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks from touching binding after the activity is destroyed.
        countDownTimer.cancel()
    }
}
