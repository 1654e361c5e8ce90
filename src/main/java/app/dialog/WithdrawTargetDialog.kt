/*
 * Bottom sheet for choosing a withdrawal target. Each option is labelled as bound or unbound from
 * the session's user profile, and a tap reports the choice as a Boolean before closing.
 */
package app.dialog

import ext.onClick
import app.tools.SessionManager
import app.ui.BindingDialogFragment
import com.dalnetra.heteronomy.databinding.DialogWithdrawTargetChooseBinding

class WithdrawTargetDialog : BindingDialogFragment<DialogWithdrawTargetChooseBinding>() {
    // Invoked with true for WeChat, false for Alipay
    private var onSelected: ((Boolean) -> Unit)? = null

    private val userInfo by lazy { SessionManager.userProfile }
    /**
     * Computed once on first read; a null profile or any flag value other than 1 shows as unbound.
     */
    private val isWeChatBound by lazy { userInfo?.is_bind_wechat == 1 }
    private val isAlipayBound by lazy { userInfo?.is_bind_alipay == 1 }

    fun setOnSelected(onSelected: ((Boolean) -> Unit)?) = apply { this.onSelected = onSelected }

    override fun initBinding(b: DialogWithdrawTargetChooseBinding) {
        // Both options report the choice whether or not that account is bound.
        b.weChatLayout.onClick { onSelected?.invoke(true); dismiss() }
        b.alipayLayout.onClick { onSelected?.invoke(false); dismiss() }
        b.cancelText.onClick { dismiss() }
    }

    override fun afterBinding(b: DialogWithdrawTargetChooseBinding) {
        b.vxBindText.text = if (isWeChatBound) "已绑定" else "未绑定"
        b.zfbBindText.text = if (isAlipayBound) "已绑定" else "未绑定"
    }

    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun isCancelable(): Boolean = false

    override fun getGravity(): Int = android.view.Gravity.BOTTOM
}
