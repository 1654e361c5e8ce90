/*
 * Runs the account page, where a student can leave the session, open password change, or read a
 * deregistration notice. The exit button has two roles that depend on its selected state.
 * Unselected, it requests a student exit. Selected, it opens the exit-code dialog. Exit-code
 * checks set isLoggingOut and then feed accountLogoffResult, whose observer either clears the
 * session and returns to login, or starts a countdown, reopens the dialog and sends a socket
 * logout message.
 */
package com.dalnetra.heteronomy.mine

import kotlinx.coroutines.Dispatchers
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import com.dalnetra.heteronomy.common.time.scheduleInterval
import com.dalnetra.heteronomy.databinding.ActivityAccountManagerBinding
import com.dalnetra.heteronomy.login.LoginActivity
import com.blankj.utilcode.util.ToastUtils
import app.dialog.ExitCodeDialog
import app.dialog.OneButtonDialog
import ext.onClick
import app.socket.SocketManager
import java.util.concurrent.TimeUnit
import app.tools.RoleChecker
import app.tools.SessionManager
import app.tools.TimeFormatter
import app.ui.ViewModelActivity
import app.mine.MineViewModel

class AccountManagerActivity : ViewModelActivity<MineViewModel, ActivityAccountManagerBinding>() {
    override fun getPageTitle(): String = "账号管理"

    override val viewModel: MineViewModel by viewModels()
    /**
     * Starts false, so the first result takes the exit-request branch; only the exitCodeValid
     * observer changes it.
     */
    private var isLoggingOut = false // true=真正登出, false=学生发起退出
    /**
     * 240 seconds, used both as the tick limit and as the starting remainder.
     */
    private val countdownSeconds = 4 * 60L // 4分钟倒计时

    override fun initBinding(binding: ActivityAccountManagerBinding): Unit = with(binding) {
        // 退出按钮: 倒计时中弹出退出码输入框, 否则申请退出
        exitText.onClick {
            // Only the countdown sets the selected state, so it marks that an exit request is
            // still pending.
            if (exitText.isSelected) {
                showExitCodeDialog()
            } else {
                viewModel.applyStudentExit(null)
            }
        }
        // 修改密码
        pwdLayout.onClick {
            startActivity(Intent(this@AccountManagerActivity, ChangePasswordActivity::class.java))
        }
        // 注销账号
        rightText?.onClick {
            OneButtonDialog()
                .setTitle("注销账号")
                .setContentAndColor("需要先联系家长或班主任解除绑定，之后才能注销账号。")
                .setOkButton("知道了") {}
                .show(supportFragmentManager)
        }
    }

    override fun afterBinding(binding: ActivityAccountManagerBinding): Unit = with(binding) {
        rightText?.visibility = View.VISIBLE
        rightText?.text = "注销账号"
        rightText?.setTextColor(Color.parseColor("#999999"))
        // Chosen once at binding; the countdown later overwrites this text.
        exitText.text = if (isExitCodeEnabled()) "退出并生成退出码" else "退出"
    }

    /**
     * 显示退出码输入弹窗, 输入完成后提交退出码
     */
    private fun showExitCodeDialog() {
        ExitCodeDialog()
            .setOnCodeCompleteListener {
                viewModel.applyStudentExit(it)
            }
            .show(supportFragmentManager)
    }

    /**
     * 是否启用退出码
     *   - 非学生身份: 不启用
     *   - 学生: 有学校, 或 VIP 且已绑定家长
     */
    private fun isExitCodeEnabled(): Boolean {
        val profile = SessionManager.getUserProfile()
        val isStudent = RoleChecker.isStudent()
        // Every flag depends on isStudent, so a non-student always gets false. A student with a
        // school gets true, and so does a VIP with a bound family. A non-VIP with a bound family
        // and no school gets false.
        val isVip = isStudent && profile?.is_vip == 1
        val isBindFamily = isVip && profile?.is_bind_family == 1
        val hasSchool = isStudent && profile?.school != null
        return hasSchool || isBindFamily
    }

    /**
     * 启动倒计时: 每秒更新退出按钮的状态和文字
     */
    private fun startCountdown(seconds: Long) {
        scheduleInterval(1, TimeUnit.SECONDS, maxCount = seconds, dispatch = true, dispatcher = Dispatchers.Main) {
            // With 240 seconds, tick 1 shows 239 seconds left; at tick 240 the button is
            // deselected, and clicks request an exit again.
            val remainSec = seconds - it
            if (remainSec <= 0) {
                binding.exitText.isSelected = false
                binding.exitText.text = "退出并生成退出码"
            } else {
                val timeStr = TimeFormatter.formatSeconds(remainSec)
                binding.exitText.isSelected = true
                binding.exitText.text = "填写退出码（${timeStr}后可重新生成）"
            }
        }
    }

    override fun bindViewModel(viewModel: MineViewModel): Unit = with(viewModel) {
        // 用户信息返回: isLoggingOut 为 true 时登出, 否则发起学生退出申请
        accountLogoffResult.observe(this@AccountManagerActivity) {
            // The branch follows isLoggingOut, not the emitted value.
            if (isLoggingOut) {
                // 真正登出
                ToastUtils.showShort("退出成功")
                SessionManager.clearSession()
                val intent = Intent(this@AccountManagerActivity, LoginActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                startActivity(intent)
            } else {
                // 学生发送退出申请
                // 1. 标记待退出 + 启动倒计时
                SessionManager.markPendingLogout()
                startCountdown(countdownSeconds)
                // 2. 弹出退出码输入框
                showExitCodeDialog()
                // 3. 发送socket退出消息
                val exitMsg = hashMapOf(
                    "c" to "User",
                    "a" to "logout"
                )
                SocketManager.sendMap(exitMsg)
            }
        }

        // 退出码校验结果: 记录后重新请求
        exitCodeValid.observe(this@AccountManagerActivity) {
            // This is set before the LiveData assignment, because that assignment notifies the
            // observer above, which reads this flag. A false check reruns the exit-request branch,
            // which restarts the countdown and reopens the dialog.
            isLoggingOut = it
            accountLogoffResult.value = it
        }
    }
}
