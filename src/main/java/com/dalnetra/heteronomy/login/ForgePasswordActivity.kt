/*
 * Resets a forgotten password by SMS code. The send-code button asks LoginViewModel for an SMS
 * with purpose "resetpwd". A loggedIn emission shows a toast and starts a 60-second countdown that
 * disables the button. The confirm button checks phone, password, confirmation and code in that
 * order, stopping at the first failure, then calls forgetPassword. A resultLiveData emission
 * closes the screen, and onDestroy cancels the timer.
 */
package com.dalnetra.heteronomy.login

import android.annotation.SuppressLint
import android.os.CountDownTimer
import androidx.activity.viewModels
import app.ui.ViewModelActivity
import ext.onClick
import login.LoginViewModel
import com.dalnetra.heteronomy.databinding.ActivityForgetPasswordBinding
import com.blankj.utilcode.util.ToastUtils

class ForgePasswordActivity : ViewModelActivity<LoginViewModel, ActivityForgetPasswordBinding>() {

    override val viewModel by viewModels<LoginViewModel>()


    /**
     * Runs for 60000 ms in total and ticks every 1000 ms, keeping the send button disabled until
     * onFinish enables it again.
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates the remaining time; for example, 42500 ms remaining shows
            // as 42.
            binding.sendCodeText.text = (millisUntilFinished / 1000).toString() + "后获取"
            binding.sendCodeText.isEnabled = false
        }
        override fun onFinish() {
            binding.sendCodeText.text = "重新发送"
            binding.sendCodeText.isEnabled = true
        }
    }

    override fun initBinding(binding: ActivityForgetPasswordBinding) {
        // 发送验证码
        binding.sendCodeText.onClick {
            val phone = binding.phoneEdit.text.toString()
            if (phone.isBlank()) {
                ToastUtils.showShort("请输入手机号码")
                return@onClick
            }
            // Only blankness is checked here, so a number that fails the 11-digit check below can
            // still be sent an SMS.
            viewModel.sendSms(phone, "resetpwd")
        }

        // 确定
        binding.sureText.onClick {
            val phone = binding.phoneEdit.text.toString()
            if (phone.isBlank()) {
                ToastUtils.showShort("请输入您的手机号码")
                return@onClick
            }
            // The phone is not trimmed, so surrounding spaces count toward the 11 characters.
            // "13800000000" passes, while "23800000000" fails.
            if (phone.length != 11 || !phone.startsWith("1")) {
                ToastUtils.showShort("请输入正确的手机号码")
                return@onClick
            }

            // The password is trimmed before the length check, and the bounds are inclusive, so 6
            // and 16 characters are both accepted.
            val password = binding.passwordEdit.text.toString().trim()
            if (password.length < 6 || password.length > 16) {
                ToastUtils.showShort("请输入6到16位的密码")
                return@onClick
            }

            val rePassword = binding.rePasswordEdit.text.toString().trim()
            if (password != rePassword) {
                ToastUtils.showShort("两次密码输入不一致")
                return@onClick
            }

            val code = binding.codeEdit.text.toString().trim()
            if (code.isBlank()) {
                ToastUtils.showShort("请输入验证码")
                return@onClick
            }
            viewModel.forgetPassword(phone, code, password)
        }
    }

    override fun afterBinding(binding: ActivityForgetPasswordBinding) {
    }

    override fun bindViewModel(viewModel: LoginViewModel) {
        // 观察发送验证码结果
        viewModel.loggedIn.observe(this) {
            ToastUtils.showShort("发送验证码成功")
            countDownTimer.start()
        }

        // 观察重置密码结果
        viewModel.resultLiveData.observe(this) {
            ToastUtils.showShort("重置密码成功")
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks from writing to binding after the screen is gone.
        countDownTimer.cancel()
    }
    override fun getPageTitle(): String {
        return "忘记密码"
    }
}
