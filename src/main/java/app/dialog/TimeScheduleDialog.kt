/*
 * Collects a start and end time for a leave request in a dialog that only its buttons can close.
 * newInstance stores optional initial times in the arguments Bundle, and initBinding copies them
 * into fields and the text views. Each time field opens a CustomDatePickerDialog seeded from its
 * current value and writes the picked value back. Submit checks that both texts are filled and at
 * least 30 minutes apart, passes them to the callback from setOnTimeSelected, then dismisses.
 */
package app.dialog

import android.os.Bundle
import app.ui.BindingDialogFragment
import com.dalnetra.heteronomy.databinding.DialogScheduleBinding
import com.blankj.utilcode.util.ToastUtils
import common.DimenUtils
import ext.onClick
import app.ext.nullToEmpty
import util.DateUtil

class TimeScheduleDialog : BindingDialogFragment<DialogScheduleBinding>() {
    /**
     * One format is used for seeding the pickers, formatting picked values and checking on submit,
     * so all three agree.
     */
    private val timeFormat = DateUtil.TIME_FORMAT

    private var startTime = ""
    private var endTime = ""
    private var onTimeSelected: ((startTime: String, endTime: String) -> Unit)? = null

    /**
     * The factory getter returns the companion object itself, so calls through it reach the same
     * newInstance.
     */
    companion object Factory {
        // The name some screens call the companion by.
        val factory get() = this

        /**
         * A null time leaves its key out of the Bundle, and initBinding then turns the missing
         * value into an empty string.
         */
        fun newInstance(startTime: String? = null, endTime: String? = null): TimeScheduleDialog {
            val fragment = TimeScheduleDialog()
            val args = Bundle()
            startTime?.let {
                args.putString("startTime", it)
            }
            endTime?.let {
                args.putString("endTime", it)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun getDialogWidth(): Int = resources.displayMetrics.widthPixels - DimenUtils.dp(114)

    override fun initBinding(binding: DialogScheduleBinding) {
        startTime = nullToEmpty(arguments?.getString("startTime"))
        endTime = nullToEmpty(arguments?.getString("endTime"))
        binding.startTimeText.setText(startTime)
        binding.endTimeText.setText(endTime)

        binding.cancleText.onClick {
            dismissSafely()
        }
        binding.startTimeText.onClick {
            // If startTime is empty or does not parse with timeFormat, the picker opens at the
            // current time instead.
            val datePickerDialog = CustomDatePickerDialog.newInstance(2, 
                try {
                    DateUtil.parseTime(startTime,timeFormat).time
                } catch (e: Exception) {
                    System.currentTimeMillis()
                }
            ).setOnConfirmListener {
                startTime = DateUtil.formatTime(it, timeFormat)
                binding.startTimeText.setText(startTime)
            }
            datePickerDialog.show(childFragmentManager)
        }
        binding.endTimeText.onClick {
            val datePickerDialog = CustomDatePickerDialog.newInstance(2, 
                try {
                    DateUtil.parseTime(endTime, timeFormat).time
                } catch (e: Exception) {
                    System.currentTimeMillis()
                }
            ).setOnConfirmListener {
                endTime = DateUtil.formatTime(it, timeFormat)
                binding.endTimeText.setText(endTime)
            }
            datePickerDialog.show(childFragmentManager)
        }
        binding.submitText.onClick {
            // Submit reads the text views rather than the fields.
            val startText = binding.startTimeText.text.toString()
            val endText = binding.endTimeText.text.toString()
            if (startText.isBlank()){
                ToastUtils.showShort("请选择开始时间")
                return@onClick
            }
            if (endText.isBlank()){
                ToastUtils.showShort("请选择结束时间")
                return@onClick
            }
            try {
                // 校验时间，至少请假30分钟
                val startTs = DateUtil.parseTime(startText, timeFormat).time
                val endTs = DateUtil.parseTime(endText, timeFormat).time
                // The minimum gap is 30 * 60 * 1000 = 1,800,000 ms; for example, times 20 minutes
                // apart differ by 1,200,000 ms and are rejected, and an end before the start gives
                // a negative gap and is rejected too.
                if (endTs - startTs < 30 * 60 * 1000) {
                    ToastUtils.showShort("请假时间至少30分钟")
                    return@onClick
                }
            }catch (e:Exception){
                ToastUtils.showShort("请选择时间")
            }
            onTimeSelected?.invoke(startText, endText)
            dismissSafely()
        }
    }

    override fun afterBinding(binding: DialogScheduleBinding) {

    }

    /**
     * Returns this for chaining; like the picker values, the callback is held only in a field.
     */
    fun setOnTimeSelected(onTimeSelected: ((startTime: String, endTime: String) -> Unit)?): TimeScheduleDialog {
        this.onTimeSelected = onTimeSelected
        return this
    }

    // 禁止点击外部关闭
    override fun isCancelableOnTouchOutside(): Boolean = false

    // 禁止返回键关闭
    override fun isCancelable(): Boolean = false
}
