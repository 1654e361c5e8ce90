/*
 * Bottom sheet for choosing a payment type. Each option reports its Boolean through onResult and
 * closes. Cancel closes without calling it, and back presses and outside taps are disabled.
 */
package app.dialog

import ext.onClick
import app.ui.BindingDialogFragment
import com.dalnetra.heteronomy.databinding.DialogPayTypeChooseBinding

class PayTypeDialog : BindingDialogFragment<DialogPayTypeChooseBinding>() {
    // Invoked with true for WeChat Pay, false for Alipay
    private var onResult: ((Boolean) -> Unit)? = null

    override fun initBinding(b: DialogPayTypeChooseBinding) {
        b.weChatPayText.onClick {
            onResult?.invoke(true)
            dismiss()
        }
        b.alipayText.onClick {
            onResult?.invoke(false)
            dismiss()
        }
        b.cancelText.onClick {
            dismiss()
        }
    }

    override fun afterBinding(b: DialogPayTypeChooseBinding) {
    }

    /**
     * Replaces any earlier callback; passing null makes both options close without reporting.
     */
    fun setOnResult(onResult: ((Boolean) -> Unit)?) = apply { this.onResult = onResult }

    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun isCancelable(): Boolean = false

    override fun getGravity(): Int = android.view.Gravity.BOTTOM
}
