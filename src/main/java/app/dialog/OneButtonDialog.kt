/*
 * Shows a message with one confirm button and a close icon. The chainable setters store the title,
 * content, colour and button text in plain fields that afterBinding copies into the views, so the
 * setters must run before the view is bound. Back presses and outside taps are disabled, so only
 * the two buttons close it.
 */
package app.dialog

import android.graphics.Color
import android.view.View
import common.dp
import app.ui.BindingDialogFragment
import com.dalnetra.heteronomy.databinding.DialogOneBtnBinding

class OneButtonDialog : BindingDialogFragment<DialogOneBtnBinding>() {
    private var title: String? = null
    private var content: String? = null
    private var textColor: String? = null
    private var okText = ""
    private var onOkClick: View.OnClickListener? = null

    override fun initBinding(b: DialogOneBtnBinding) {
    }

    override fun afterBinding(b: DialogOneBtnBinding) {
        title?.let { b.titleText.text = it }
        content?.let { b.contentText.text = it }
        // A blank colour uses #333333, and a string that Color.parseColor rejects falls back to
        // the same grey.
        if (textColor.isNullOrBlank()) {
            b.contentText.setTextColor(Color.parseColor("#333333"))
        } else {
            try {
                b.contentText.setTextColor(Color.parseColor(textColor))
            } catch (e: Exception) {
                b.contentText.setTextColor(Color.parseColor("#333333"))
            }
        }
        b.okText.text = okText
        // The caller's listener runs before the dialog is dismissed.
        b.okText.setOnClickListener {
            onOkClick?.onClick(it)
            dismissSafely()
        }
        b.cancelImage.setOnClickListener {
            dismissSafely()
        }
    }

    fun setTitle(title: String?) = apply {
        this.title = title
    }

    fun setContentAndColor(content: String?, textColor: String? = null) = apply {
        this.content = content
        this.textColor = textColor
    }

    fun setOkButton(okText: String?, okClick: View.OnClickListener?) = apply {
        // A null label is replaced by a default text.
        this.okText = okText ?: "确认"
        this.onOkClick = okClick
    }

    override fun getDialogWidth(): Int {
        return resources.displayMetrics.widthPixels - 100.dp
    }

    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun isCancelable(): Boolean = false

    override fun getGravity(): Int = android.view.Gravity.CENTER
}
