/*
 * Shows a centered notice dialog with a title, content text, and confirm and cancel buttons, and
 * both cancelable overrides return false. Callers configure it through chained setters that only
 * store fields. afterBinding then copies those fields into the DialogNoticeBinding views, so a
 * setter has an effect only if it runs before binding. Each button runs its optional listener and
 * then dismisses the dialog.
 */
package app.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View
import app.ui.BindingDialogFragment
import com.dalnetra.heteronomy.databinding.DialogNoticeBinding
import common.DimenUtils

class NoticeDialog2: BindingDialogFragment<DialogNoticeBinding>() {
    private var title: String? = null
    private var content: String? = null
    private var contentColor: String? = null

    private var confirmListener: View.OnClickListener? = null
    private var cancelListener: View.OnClickListener? = null

    /**
     * These are the default button labels. setConfirm and setCancel fall back to them when given
     * null text.
     */
    private val defaultConfirmText: String = "确认"
    private val defaultCancelText: String = "取消"

    private var confirmText: String? = defaultConfirmText
    private var cancelText: String? = defaultCancelText


    /**
     * The width is the screen width minus DimenUtils.dp(100). If that call returns 300 on a
     * 1080px-wide screen, the dialog is 780px wide.
     */
    override fun getDialogWidth(): Int {
        return resources.displayMetrics.widthPixels - DimenUtils.dp(100)
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun isCancelable() = false

    override fun isCancelableOnTouchOutside() = false //点击外部不消失

    override fun initBinding(binding: DialogNoticeBinding) {

    }

    override fun afterBinding(binding: DialogNoticeBinding) {
        // A null title or content leaves whatever text the layout already holds.
        title?.let { binding.titleText.text = it }

        content?.let { binding.contentText.text = it }

        // A null or blank color falls back to #303542, as does any color that Color.parseColor
        // rejects with an exception. For example, "#FF0000" is applied, but "abc" throws and falls
        // back.
        if (contentColor.isNullOrBlank()) {
            binding.contentText.setTextColor(Color.parseColor("#303542"))
        } else {
            try {
                binding.contentText.setTextColor(Color.parseColor(contentColor))
            } catch (e: Exception) {
                binding.contentText.setTextColor(Color.parseColor("#303542"))
            }
        }

        binding.setText.text = confirmText
        binding.setText.setOnClickListener { onConfirmClick(it) }

        // The cancel button and its divider are made visible on every binding, so the dialog
        // always shows two buttons.
        binding.cancleText.text = cancelText
        binding.cancleText.visibility = View.VISIBLE
        binding.centerDivierView.visibility = View.VISIBLE
        binding.cancleText.setOnClickListener { onCancelClick(it) }
    }

    /**
     * The listener runs before dismissal. With no listener set, the button still closes the
     * dialog.
     */
    private fun onConfirmClick(v: View) {
        confirmListener?.onClick(v)
        dismissSafely()
    }

    private fun onCancelClick(v: View) {
        cancelListener?.onClick(v)

        dismissSafely()
    }

    fun setContent(content: String?, contentColor: String? = null): NoticeDialog2 {
        this.content = content
        this.contentColor = contentColor
        return this
    }

    /**
     * This calls setContent without a color, so any color set earlier is cleared back to the
     * fallback.
     */
    fun withContent(content: String?): NoticeDialog2 = setContent(content)

    /**
     * Null text restores the default label instead of clearing it. A null listener makes the
     * button only dismiss the dialog.
     */
    fun setCancel(text: String? = null, listener: View.OnClickListener? = null): NoticeDialog2 {
        this.cancelText = text ?: defaultCancelText
        this.cancelListener = listener

        return this
    }

    fun setConfirm(text: String? = null, listener: View.OnClickListener? = null): NoticeDialog2 {
        this.confirmText = text ?: defaultConfirmText
        this.confirmListener = listener

        return this
    }

    fun setTitle(title: String?): NoticeDialog2 {
        this.title = title
        return this
    }
}
