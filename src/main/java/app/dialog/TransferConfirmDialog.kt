/*
 * Shows receiver details for a transfer and runs a caller-supplied listener when the user
 * confirms. setReceiverInfo stores name, id and phone in fields, and afterBinding is the only
 * place that copies them into the text views. Back presses and outside taps do not close the
 * dialog.
 */
package app.dialog

import android.view.Gravity
import android.view.View
import common.DimenUtils
import ext.onClick
import app.ui.BindingDialogFragment
import com.dalnetra.heteronomy.databinding.DialogTransferDistributorConfirmBinding

/**
 * 确认转出经销商对话框
 */
class TransferConfirmDialog : BindingDialogFragment<DialogTransferDistributorConfirmBinding>() {
  private var clickListener: View.OnClickListener? = null
  private var receiverName: String = ""
  private var receiverId: String = ""
  private var receiverPhone: String = ""

  override fun isCancelable(): Boolean = false

  override fun isCancelableOnTouchOutside(): Boolean = false

  override fun getDialogWidth(): Int = resources.displayMetrics.widthPixels - DimenUtils.dp(100)

  override fun getGravity(): Int = Gravity.CENTER

  override fun initBinding(binding: DialogTransferDistributorConfirmBinding) {
  }

  override fun afterBinding(binding: DialogTransferDistributorConfirmBinding) {
    binding.receiveNameText.text = receiverName
    binding.receiveIdText.text = receiverId
    binding.receivePhoneText.text = receiverPhone
    // Cancel and close only dismiss; the listener runs solely from the confirm view.
    binding.cancleText.onClick { dismissSafely() }
    binding.closeImage.onClick { dismissSafely() }
    binding.setText.setOnClickListener {
      // The listener receives the clicked view and runs before the dismiss.
      clickListener?.onClick(it)
      dismissSafely()
    }
  }

  fun setOnConfirmClickListener(clickListener: View.OnClickListener?): TransferConfirmDialog {
    this.clickListener = clickListener
    return this
  }

  fun setReceiverInfo(name: String, id: String, number: String): TransferConfirmDialog {
    this.receiverId = id
    this.receiverName = name
    this.receiverPhone = number
    return this
  }
}
