package app.dialog

import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.Gravity
import android.widget.EditText
import jb.InputLimitUtils
import ext.onClick
import common.dp
import app.ext.nullToEmpty
import app.ext.orDefault
import app.keyboard.hideKeyboard
import app.keyboard.showKeyboard
import app.ui.BindingDialogFragment
import com.dalnetra.heteronomy.databinding.DialogInputBinding
import com.blankj.utilcode.util.ToastUtils

class InputDialog : BindingDialogFragment<DialogInputBinding>() {
    /**
     * getInt returns 0 when "type" is absent, so with arguments present this is null only when
     * arguments itself is null.
     */
    private val typeValue: Int? by lazy {
        arguments?.getInt("type")
    }
    private var inputValidator: ((String) -> Boolean)? = null

    override fun getGravity() = Gravity.CENTER

    override fun isCancelableOnTouchOutside(): Boolean = false // 禁止点击外部关闭

    override fun isCancelable(): Boolean = false // 禁止点击返回键关闭

    override fun initBinding(binding: DialogInputBinding) {
        val title = arguments?.getString("title")
        binding.dialogTitleText.text = title
        val hint = arguments?.getString("hint")
        val content = arguments?.getString("content")

        // 设置显示的内容
        binding.contentEdit.hint = orDefault(hint, "请输入")
        binding.contentEdit.setText(nullToEmpty(content))
        // Places the cursor after any prefilled text.
        binding.contentEdit.setSelection(binding.contentEdit.text.length)
        binding.contentEdit.showKeyboard()
        applyInputFilter(binding.contentEdit)
    }

    /**
     * Leaves 50dp on each side of the screen width.
     */
    override fun getDialogWidth(): Int = resources.displayMetrics.widthPixels - 100.dp

    override fun afterBinding(binding: DialogInputBinding) {
        binding.okText.onClick {
            val content = binding.contentEdit.text.toString()
            val type = getInputType()
            // Type 3 must be exactly 11 characters starting with "1"; other types go straight to
            // the validator.
            if (type == 3 && (content.length != 11 || !content.startsWith("1"))) {
                ToastUtils.showShort("输入错误")
                return@onClick
            }
            // The dialog stays open when no validator is set or it returns false, so a validator
            // must be set for OK to close it.
            if (inputValidator?.invoke(content) == true) {
                dismissDialog()
            }
        }
        binding.cancelText.onClick { dismissDialog() }
    }

    /**
     * Type 3 accepts up to 11 digits, 1 up to 10 digits, 2 up to 10 digits and dots; any other
     * value, including null, only caps length at 30.
     */
    private fun applyInputFilter(binding: EditText) {
        when (getInputType()) {
            3 -> {
                binding.setKeyListener(DigitsKeyListener.getInstance("0123456789"))
                InputLimitUtils.limitLength(binding, 11)
            }

            1 -> {
                binding.setKeyListener(DigitsKeyListener.getInstance("0123456789"))
                InputLimitUtils.limitLength(binding, 10)
            }

            2 -> {
                binding.setKeyListener(DigitsKeyListener.getInstance("0123456789."))
                InputLimitUtils.limitLength(binding, 10)
            }

            else -> {
                InputLimitUtils.limitLength(binding, 30)
            }
        }
    }

    private fun dismissDialog() {
        // Hides the keyboard before dismissal, while the binding is still available.
        requireBinding().contentEdit.hideKeyboard()
        dismissSafely()
    }

    /**
     * 设置输入验证器
     * @param validator 验证函数，返回true表示输入有效，false表示无效
     */
    fun setInputValidator(validator: ((String) -> Boolean)?): InputDialog {
        this.inputValidator = validator
        return this
    }

    private fun getInputType(): Int? {
        return typeValue
    }

    companion object {
        // The name some screens call the companion by.
        val factory get() = this

        fun newInstance(
            type: Int,
            title: String,
            hint: String,
            content: String?
        ): InputDialog {
            return InputDialog().apply {
                val args = Bundle()
                args.putInt("type", type)
                args.putString("title", title)
                args.putString("hint", hint)
                // Stores "" instead of null so the edit box gets text even without content.
                args.putString("content", nullToEmpty(content))
                arguments = args
            }
        }
    }
}
