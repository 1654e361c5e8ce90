/*
 * About page that shows the app version and links to the privacy and user agreements. Both
 * agreement URLs are requested when the page opens. The observer stores each result in its field
 * according to the type code it carries. The click handlers open the stored URL in an in-app web
 * page, or show a toast while it is still empty.
 */
package com.dalnetra.heteronomy.mine

import androidx.activity.viewModels
import app.mine.MineViewModel
import app.model.AgreementType
import app.ui.ViewModelActivity
import com.dalnetra.heteronomy.H5Activity
import com.dalnetra.heteronomy.databinding.ActivityAboutUsBinding
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import ext.onClick

/**
 * 关于我们页面
 */
class AboutUsActivity: ViewModelActivity<MineViewModel, ActivityAboutUsBinding>() {
    override val viewModel: MineViewModel by viewModels()
    private var privacyUrl = ""
    private var userAgreementUrl = ""
    /**
     * These codes are sent with each request and also used in the observer to tell which response
     * is which.
     */
    private val privacyType = 1
    private val userAgreementType = AgreementType.USER.code

    override fun getPageTitle(): String = "关于我们"

    override fun initBinding(binding: ActivityAboutUsBinding) {
        binding.privacyText.onClick{
            // Stays empty until the matching agreement result arrives, so a click before that
            // shows the toast.
            if (privacyUrl.isEmpty()) {
                ToastUtils.showShort("获取协议地址错误")
                return@onClick
            }
            H5Activity.open(this, "隐私协议", privacyUrl)
        }

        binding.userAgreementText.onClick {
            if (userAgreementUrl.isEmpty()) {
                ToastUtils.showShort("获取协议地址错误")
                return@onClick
            }
            H5Activity.open(this, "用户协议", userAgreementUrl)
        }
    }

    override fun afterBinding(binding: ActivityAboutUsBinding) {
        // A version name "1.2.0" is shown as "v1.2.0".
        binding.versionText.text = "v" + AppUtils.getAppVersionName()
        viewModel.queryAgreement(privacyType)
        viewModel.queryAgreement(userAgreementType)
    }

    override fun bindViewModel(vm: MineViewModel) {
        // first is the agreement type code and second the URL; a result with any other code is
        // ignored.
        vm.agreement.observe(this) {
            if (it.first == privacyType) {
                privacyUrl = it.second
            } else if (it.first == userAgreementType) {
                userAgreementUrl = it.second
            }
        }
    }
}
