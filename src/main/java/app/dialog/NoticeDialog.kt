/*
 * Shows a fixed title and content in a dialog that back press and outside touches cannot close, so
 * it closes only through its two buttons. The settings button first runs the optional callback
 * given by withJumpSettingListener, then dismisses.
 */
package app.dialog

import com.dalnetra.heteronomy.databinding.DialogNoticeBinding
import app.ui.BindingDialogFragment
import common.DimenUtils
import ext.onClick

/**
 * 通知弹窗
 */
class NoticeDialog(
    private val title: String = "",
    private val content: String = ""
) : BindingDialogFragment<DialogNoticeBinding>() {
    private var jumpSettingListener: (() -> Unit)? = null

    override fun getDialogWidth(): Int {
        // Width is the screen width in pixels minus DimenUtils.dp(100), which leaves a margin on
        // both sides.
        val width = (resources.displayMetrics.widthPixels - DimenUtils.dp(100))
        return width
    }

    override fun isCancelableOnTouchOutside(): Boolean = false
    override fun isCancelable(): Boolean = false
    override fun initBinding(binding: DialogNoticeBinding): Unit = with(binding) {
        cancleText.onClick {
            dismissSafely()
        }

        setText.onClick {
            jumpSettingListener?.invoke()
            dismissSafely()
        }
    }

    override fun afterBinding(binding: DialogNoticeBinding): Unit = with(binding) {
        titleText.text = title
        contentText.text = content
    }

    fun withJumpSettingListener(onJumpSettingListener: () -> Unit): NoticeDialog {
        this.jumpSettingListener = onJumpSettingListener
        return this
    }

}
