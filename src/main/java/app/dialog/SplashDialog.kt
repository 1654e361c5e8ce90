/*
 * Presents a centered agreement prompt that only its buttons can close, with title text linking to
 * the user agreement and the privacy policy. Tapping a link asks LoginViewModel for that
 * agreement, and the observer in bindViewModel opens H5Activity once content arrives. Confirm
 * clears session user data, records privacy consent, runs the callback from setOnConfirm and
 * dismisses; cancel only dismisses.
 */
package app.dialog

import android.view.View
import androidx.fragment.app.viewModels
import app.model.AgreementType
import tools.AgreementTextHelper
import app.tools.SessionManager
import app.ui.ViewModelDialogFragment
import com.dalnetra.heteronomy.H5Activity
import com.dalnetra.heteronomy.databinding.DialogSplashBinding
import common.DimenUtils
import login.LoginViewModel
import app.log.Logger

class SplashDialog : ViewModelDialogFragment<LoginViewModel, DialogSplashBinding>() {

    override val viewModel: LoginViewModel by viewModels()
    private var onConfirm: (() -> Unit)? = null

    /**
     * The width is the screen width minus 60dp.
     */
    override fun getDialogWidth(): Int = resources.displayMetrics.widthPixels - DimenUtils.dp(60)

    override fun initBinding(binding: DialogSplashBinding) {

    }

    override fun afterBinding(binding: DialogSplashBinding) {
        AgreementTextHelper.setClickableText(
            requireContext(),
            "《用户协议》 和 《隐私政策》",
            binding.titleText,
            onUserAgreementClick = { onUserAgreementClick(it) },
            onPrivacyClick = { onPrivacyClick(it) }
        )
        binding.setText.setOnClickListener { onConfirmClick(it) }
        binding.cancleText.setOnClickListener { onCancelClick(it) }
    }

    /**
     * Returns this so the call can be chained; the callback lives only in a field, not in the
     * arguments Bundle.
     */
    fun setOnConfirm(onConfirm: (() -> Unit)?): SplashDialog {
        this.onConfirm = onConfirm
        Logger.log("==3333=${this.onConfirm}   =$onConfirm")
        return this
    }

    override fun bindViewModel(vm: LoginViewModel) {
        viewModel.agreement.observe(this) { pair ->
            val content = pair.second
            // The pair's first value is an agreement code, mapped to that type's desc, which is
            // used as the url; an unknown code gives "" so nothing opens.
            val url = when (pair.first) {
                AgreementType.USER.code -> AgreementType.USER.desc
                AgreementType.PRIVACY.code -> AgreementType.PRIVACY.desc
                else -> ""
            }
            // A known type and non-empty content are both needed before the page is started.
            if (url.isNotEmpty() && content.isNotEmpty()) {
                H5Activity.start(requireContext(), url = url, webContent = content)
            }
        }
    }

    private fun onUserAgreementClick(view: View) {
        viewModel.queryAgreement(AgreementType.USER.code)
    }

    private fun onPrivacyClick(view: View) {
        viewModel.queryAgreement(AgreementType.PRIVACY.code)
    }

    private fun onConfirmClick(view: View) {
        Logger.log("===${onConfirm}")
        // User data is cleared and consent recorded before onConfirm runs, so the callback sees
        // the updated session.
        SessionManager.clearUserData()
        SessionManager.setAgreePrivacy()
        onConfirm?.invoke()
        dismissSafely()
    }

    private fun onCancelClick(view: View) {
        dismissSafely()
    }

    /**
     * Outside touches and the back key are both disabled, leaving confirm and cancel as the only
     * ways out.
     */
    override fun isCancelableOnTouchOutside(): Boolean = false
    override fun isCancelable(): Boolean = false
    override fun getGravity(): Int = android.view.Gravity.CENTER
}
