/*
 * Signs in by phone and password and routes the user by role. The login button requires the
 * agreement checkbox plus a non-blank phone and password, then calls loginByPassword. A
 * userProfile emission sends students to PermissionRequestActivity and closes this screen. Others
 * go to MainActivity, and this screen only closes when an EventBus message named
 * "MESSAGE_PAGE_MAIN" arrives. afterBinding prefills the saved phone and wires the agreement
 * links. Those links query agreement content, and the agreement observer then opens it in
 * H5Activity.
 */
package com.dalnetra.heteronomy.login

import android.content.Intent
import androidx.activity.viewModels
import app.model.AgreementType
import app.model.EventMessage
import tools.AgreementTextHelper
import app.tools.RoleChecker
import app.tools.SessionManager
import app.ui.ViewModelActivity
import jb.InputLimitUtils
import ext.onClick
import login.LoginViewModel
import com.dalnetra.heteronomy.H5Activity
import com.dalnetra.heteronomy.MainActivity
import com.dalnetra.heteronomy.PermissionRequestActivity
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.databinding.ActivityLoginBinding
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : ViewModelActivity<LoginViewModel, ActivityLoginBinding>() {

    override val viewModel by viewModels<LoginViewModel>()

    override fun isEventBusEnabled(): Boolean = true

    override fun createTitleBar() = null


    override fun initBinding(binding: ActivityLoginBinding) {
        // 忘记密码
        binding.forgetPasswordText.onClick {
            startActivity(Intent(this, ForgePasswordActivity::class.java))
        }

        // 注册
        binding.registerText.onClick {
            startActivity(Intent(this, RegisterActivity::class.java))
        }

        // 登录
        binding.loginText.onClick {
            // The checkbox is checked first, so an unchecked box shows its toast even when both
            // fields are empty.
            if (!binding.checkBox.isChecked) {
                ToastUtils.showShort("请先同意协议")
                return@onClick
            }
            val phone = binding.phoneEdit.text.toString()
            if (phone.isBlank()) {
                ToastUtils.showShort("请输入手机号码")
                return@onClick
            }
            // Unlike the reset screen, the password is neither trimmed nor length-checked here;
            // only a blank value is rejected.
            val password = binding.passwordEdit.text.toString()
            if (password.isBlank()) {
                ToastUtils.showShort("请输入密码")
                return@onClick
            }
            viewModel.loginByPassword(phone, password)
        }
    }

    override fun afterBinding(binding: ActivityLoginBinding) {
        val savedPhone = SessionManager.getSavedPhone()
        // If the saved phone is null or blank, the field keeps whatever the layout gives it.
        if (savedPhone != null && !savedPhone.isBlank()) {
            binding.phoneEdit.setText(savedPhone)
        }
        InputLimitUtils.setHighlightText(binding.registerText, getString(R.string.login_type_register))
        AgreementTextHelper.setupAgreement(
            this,
            "登录即代表同意《用户协议》和《隐私政策》",
            binding.agreementText,
            { viewModel.queryAgreement(AgreementType.USER.code) },
            { viewModel.queryAgreement(AgreementType.PRIVACY.code) }
        )
    }

    override fun bindViewModel(viewModel: LoginViewModel) {
        // 观察登录状态
        viewModel.userProfile.observe(this) { user ->
            if (RoleChecker.isStudent()) {
                startActivity(Intent(this, PermissionRequestActivity::class.java))
                finish()
            } else {
                // This screen stays open here. It is closed by onReceiveMessage when the
                // MESSAGE_PAGE_MAIN event arrives.
                MainActivity.startMainActivity(this)
            }
        }

        // 观察协议内容
        viewModel.agreement.observe(this){
            // The pair holds the agreement code first and the URL second.
            val url = it.second
            val title = when (it.first) {
                AgreementType.USER.code -> AgreementType.USER.desc
                AgreementType.PRIVACY.code -> AgreementType.PRIVACY.desc
                else -> ""
            }
            // An unrecognised code gives an empty title, so nothing opens. An empty URL likewise
            // opens nothing.
            if (title.isNotEmpty() && url.isNotEmpty()){
                H5Activity.start(this, title, url)
            }
        }
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(message: EventMessage) {
        if (message.name == "MESSAGE_PAGE_MAIN") {
            finish()
        }
    }
    override fun getPageTitle(): String {
        return ""
    }
}
