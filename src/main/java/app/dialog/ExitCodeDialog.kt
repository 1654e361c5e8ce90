/*
 * Collects a six-character exit code. Text typed into one edit field is mirrored, one character
 * per box, into six text views. Once exactly six characters are present, the code goes to the
 * listener from setOnCodeCompleteListener and the dialog closes. Back and outside touches are
 * disabled, so the close image or a completed code are the only ways the dialog dismisses itself.
 */
package app.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import androidx.fragment.app.viewModels
import ext.onClick
import app.mine.MineViewModel
import app.ui.ViewModelDialogFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.dalnetra.heteronomy.databinding.DialogExitCodeStudentBinding

/**
 * 输入学生退出码
 */
class ExitCodeDialog : ViewModelDialogFragment<MineViewModel, DialogExitCodeStudentBinding>() {
    private var onCodeComplete: ((code: String) -> Unit)? = null
    override val viewModel by viewModels<MineViewModel>()

    override fun getDialogWidth(): Int {
        // Seventy percent of screen width, so a 1080 px wide screen gives 756.
        return (resources.displayMetrics.widthPixels * 0.7).toInt()
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    override fun bindViewModel(viewModel: MineViewModel) {

    }

    override fun initBinding(binding: DialogExitCodeStudentBinding) {
        // Focus is requested before showing the keyboard so the soft input targets the code field.
        binding.codeEdit.requestFocus()
        KeyboardUtils.showSoftInput(binding.codeEdit)
        binding.closeImage onClick {
            dismissSafely()
        }
        binding.codeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val code = binding.codeEdit.text.toString()
                // Boxes are cleared first, so after a deletion no old character stays visible.
                listOf(binding.code1Text, binding.code2Text, binding.code3Text, binding.code4Text, binding.code5Text, binding.code6Text).forEach { it.text = "" }
                // Indexes past 5 match no branch, so characters beyond the sixth are not shown.
                code.toCharArray().forEachIndexed { index, char ->
                    when (index) {
                        0 -> binding.code1Text.text = char.toString()
                        1 -> binding.code2Text.text = char.toString()
                        2 -> binding.code3Text.text = char.toString()
                        3 -> binding.code4Text.text = char.toString()
                        4 -> binding.code5Text.text = char.toString()
                        5 -> binding.code6Text.text = char.toString()
                    }
                }
                // Only a length of exactly six fires. Typing "12345" fills five boxes and waits,
                // and the next character fires with "123456". A paste that jumps past six never
                // fires.
                if (code.length == 6) {
                    onCodeComplete?.invoke(code)
                    dismissSafely()
                }
            }
        })
    }

    override fun afterBinding(binding: DialogExitCodeStudentBinding) {
    }

    fun setOnCodeCompleteListener(listener: (code: String) -> Unit): ExitCodeDialog {
        onCodeComplete = listener
        return this
    }
}
