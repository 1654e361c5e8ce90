/*
 * Shows a bottom-anchored date picker whose wheels are chosen by an integer type and whose start
 * value is an optional millisecond timestamp, both passed in through fragment arguments by
 * newInstance. afterBinding configures the picker from those lazily read arguments. The confirm
 * button hands the picker's current millisecond value to the listener given to
 * setOnConfirmListener, then dismisses.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import ext.onClick
import app.ui.BindingDialogFragment
import com.dalnetra.heteronomy.databinding.DialogCustomDatePickerBinding
import com.loper7.date_time_picker.DateTimeConfig

class CustomDatePickerDialog : BindingDialogFragment<DialogCustomDatePickerBinding>() {
    /**
     * Reads "type" on first access. With no arguments it falls back to 0, which afterBinding
     * treats like any unknown value: year, month and day.
     */
    private val typeLazy = lazy {
        this.arguments?.getInt(
            "type"
        ) ?: 0
    }
    /**
     * Holds 0L when newInstance got no defaultMillisecond, because the key is then never written.
     */
    private val millisecondLazy = lazy { this.arguments?.getLong("defaultMillisecond") ?: 0L }
    private var onConfirm: ((millisecond: Long) -> Unit)? = null

    companion object {
        fun newInstance(
            type: Int,
            defaultMillisecond: Long? = null
        ): CustomDatePickerDialog {
            val fragment = CustomDatePickerDialog()
            val args = Bundle()
            args.putInt("type", type)
            defaultMillisecond?.let {
                args.putLong("defaultMillisecond", it)
            }
            fragment.arguments = args
            return fragment
        }
    }

    val type by typeLazy
    val millisecond by millisecondLazy

    override fun initBinding(binding: DialogCustomDatePickerBinding) {
        binding.cancel onClick {
            dismissSafely()
        }
        binding.confirm onClick {
            // The listener may be unset, in which case confirm only dismisses.
            onConfirm?.invoke(binding.picker.getMillisecond())
            dismissSafely()
        }
    }

    override fun afterBinding(binding: DialogCustomDatePickerBinding) {
        binding.picker.setWrapSelectorWheel(false)
        // Type 1 gives two wheels (year, month) and type 2 gives five wheels down to minutes.
        val displayTypeArray = when (type) {
            1 -> intArrayOf(
                DateTimeConfig.YEAR,
                DateTimeConfig.MONTH,
            )

            2 -> intArrayOf(
                DateTimeConfig.YEAR,
                DateTimeConfig.MONTH,
                DateTimeConfig.DAY,
                DateTimeConfig.HOUR,
                DateTimeConfig.MIN,
            )

            else -> intArrayOf(
                DateTimeConfig.YEAR,
                DateTimeConfig.MONTH,
                DateTimeConfig.DAY,
            )
        }
        binding.picker.setDefaultMillisecond(millisecond)
        binding.picker.setDisplayType(displayTypeArray)
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun getAnimationStyle(): Int {
        return com.loper7.date_time_picker.R.style.show_animation
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    /**
     * Returns this so it can be chained after newInstance. The listener is a plain field and is
     * not kept in the arguments.
     */
    fun setOnConfirmListener(action: (millisecond: Long) -> Unit): CustomDatePickerDialog {
        onConfirm = action
        return this
    }
}
