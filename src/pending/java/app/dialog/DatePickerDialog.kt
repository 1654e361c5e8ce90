/*
 * Bottom date picker that opens at a time given in milliseconds and, on confirm, hands the picked
 * milliseconds to the listener from setDateListener before closing. Unlike the other dialogs it
 * can be dismissed by touching outside or pressing back, in which case no listener is called.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import ext.onClick
import app.ui.BindingDialogFragment
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.databinding.DialogCustomDatePickerBinding

class DatePickerDialog : BindingDialogFragment<DialogCustomDatePickerBinding>() {
    private var onDateSelected: ((Long) -> Unit)? = null
    private val initialTime: Long by lazy {
        // newInstance(null) omits the key, and getLong then returns 0, so the picker starts at 0
        // milliseconds.
        arguments?.getLong("time") ?: 0L
    }

    override fun getAnimationStyle(): Int {
        return R.style.Ui_Dialog_Animation_Up_Down
    }

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun isCancelable(): Boolean = true

    override fun getGravity() = Gravity.BOTTOM

    override fun initViews(binding: DialogCustomDatePickerBinding) {
        binding.picker.setDisplayType(intArrayOf(0, 1, 2, 3, 4))
        binding.picker.bindController(DatePickerController())
        binding.picker.setDefaultMillisecond(getInitialTime())
    }

    override fun initListeners(binding: DialogCustomDatePickerBinding) {
        binding.cancel.onClick { dismissSafely() }
        binding.confirm.onClick {
            val selectedTime = binding.picker.getMillisecond()
            val listener = onDateSelected
            // Confirm dismisses the dialog whether or not a listener was set; without one the
            // picked time is dropped.
            listener?.invoke(selectedTime)
            dismissSafely()
        }
    }

    override fun getDialogWidth(): Int {
        // Spans the full screen width, unlike InputDialog, which subtracts a margin.
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * 获取初始时间
     */
    fun getInitialTime(): Long {
        return initialTime
    }

    /**
     * 设置日期选择监听
     */
    fun setDateListener(listener: ((Long) -> Unit)?): DatePickerDialog {
        onDateSelected = listener
        return this
    }

    companion object {
        fun newInstance(time: Long?): DatePickerDialog {
            return DatePickerDialog().apply {
                val args = Bundle()
                time?.let {
                    args.putLong("time", time)
                }
                arguments = args
            }
        }
    }
}
