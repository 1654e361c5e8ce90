/*
 * Lets the user switch the account's bound phone number by requesting an SMS code and then
 * submitting the number with that code through MineViewModel. The send link only needs a non-blank
 * number, while binding also checks the number's form and needs a code. The countdown starts when
 * smsSent emits, and the screen closes when resultLiveData emits.
 */
package com.dalnetra.heteronomy.mine

import android.annotation.SuppressLint
import android.os.CountDownTimer
import androidx.activity.viewModels
import app.mine.MineViewModel
import app.ui.ViewModelActivity
import com.dalnetra.heteronomy.databinding.ActivityChangeBindPhoneBinding
import com.blankj.utilcode.util.ToastUtils
import ext.onClick

class ChangeBindPhoneActivity : ViewModelActivity<MineViewModel, ActivityChangeBindPhoneBinding>() {

    override val viewModel: MineViewModel by viewModels()
    
    // 倒计时定时器
    private val countDownTimer = object : CountDownTimer(60000L, 1000L) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the remainder, so 59,400 ms left shows 59. The link is
            // disabled again on each tick, so it can't be pressed during the countdown.
            binding.sendCodeText.text = "${millisUntilFinished / 1000}后获取"
            binding.sendCodeText.isEnabled = false
        }

        // Runs once the full 60000 ms has passed and re-enables the link so another code can be
        // requested.
        override fun onFinish() {
            binding.sendCodeText.text = "重新发送"
            binding.sendCodeText.isEnabled = true
        }
    }
    
    override fun getPageTitle() = "更换绑定手机"

    override fun afterBinding(binding: ActivityChangeBindPhoneBinding) {
        // 不需要额外绑定视图
    }

    override fun initBinding(binding: ActivityChangeBindPhoneBinding): Unit = with(binding) {
        sendCodeText.onClick {
            val phone = phoneEdit.text.toString()
            // Sending a code only rejects a blank number; the length and prefix checks apply only
            // when binding.
            if (phone.isBlank()) {
                ToastUtils.showShort("请输入手机号码")
                return@onClick
            }
            viewModel.sendSms(phone, "changemobile")
        }
        
        bindText.onClick {
            val phone = phoneEdit.text.toString()
            val code = codeEdit.text.toString()
            
            if (phone.isBlank()) {
                ToastUtils.showShort("请输入手机号")
                return@onClick
            }
            // Accepts only an 11-character value starting with "1", so "1380013800" (10
            // characters) is rejected.
            if (phone.length != 11 || !phone.startsWith("1")) {
                ToastUtils.showShort("请输入正确的手机号")
                return@onClick
            }
            if (code.isBlank()) {
                ToastUtils.showShort("请输入验证码")
                return@onClick
            }
            
            viewModel.changeBindPhone(phone, code)
        }
    }

    override fun bindViewModel(viewModel: MineViewModel): Unit = with(viewModel) {
        resultLiveData.observe(this@ChangeBindPhoneActivity) {
            ToastUtils.showShort("操作成功")
            finish()
        }
        
        // The countdown starts when the view model reports the SMS as sent, not when the link is
        // clicked.
        viewModel.smsSent.observe(this@ChangeBindPhoneActivity) {
            ToastUtils.showShort("发送验证码成功")
            countDownTimer.start()
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing to the views of a destroyed activity.
        countDownTimer.cancel()
    }
}
