/*
 * Shows a bottom sheet with two hour-and-minute pickers and returns a start and end time in
 * milliseconds, but only when the end is later than the start. Callers set the lower bound and the
 * callback with the chained setters. These values are stored in fields and read when afterBinding
 * sets up the pickers. On confirm, both pickers are read, a midnight end is adjusted, and the pair
 * goes to the callback.
 */
package app.dialog

import com.loper7.date_time_picker.DateTimeConfig
import com.loper7.date_time_picker.controller.DateTimeController
import android.view.Gravity
import android.view.ViewGroup
import ext.onClick
import app.ui.BindingDialogFragment
import util.DateUtil
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.databinding.DialogDateRangePickerBinding
import com.blankj.utilcode.util.ToastUtils

class DateRangePickerDialog :
    BindingDialogFragment<DialogDateRangePickerBinding>() {
  private var onRangeSelected: ((Long, Long) -> Unit)? = null

  /**
   * Zero means no lower bound; afterBinding applies this value to the start picker only when it is
   * non-zero.
   */
  private var minMillisecond: Long = 0

  override fun isCancelable(): Boolean = true

  override fun isCancelableOnTouchOutside(): Boolean = true

  override fun getAnimationStyle(): Int = R.style.DialogAnimationStyleBottom

  override fun getGravity(): Int = Gravity.BOTTOM

  override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

  override fun initBinding(binding: DialogDateRangePickerBinding) {
    binding.cancel.onClick {
      dismissSafely()
    }
    binding.confirm.onClick {
      val start = binding.startPicker.millisecond
      var end = binding.endPicker.millisecond
      // An end shown as 00:00 is rebuilt from the start's date with the time 24:00:00, so midnight
      // is not compared as the beginning of that day; with both on one day, 22:00 to 00:00 would
      // otherwise fail the check below.
      if (DateUtil.format(end, DateUtil.TIME_PATTERN) == "00:00") {
        end = DateUtil.parse(
            DateUtil.format(start, DateUtil.DATE_PATTERN) + " 24:00:00",
            DateUtil.DATE_TIME_PATTERN
        ).time
      }
      // Equal or reversed times show a toast and leave the dialog open.
      if (start < end) {
        onRangeSelected?.invoke(start, end)
        dismissSafely()
      } else {
        ToastUtils.showShort("结束时间需要大于开始时间")
      }
    }
  }

  override fun afterBinding(binding: DialogDateRangePickerBinding) {
    val displayType = intArrayOf(DateTimeConfig.HOUR, DateTimeConfig.MIN)
    binding.startPicker.setDisplayType(displayType)
    binding.endPicker.setDisplayType(displayType)
    binding.startPicker.bindController(DateTimeController())
    binding.endPicker.bindController(HourMinuteController(5))
    if (minMillisecond != 0L) {
      binding.startPicker.setMinMillisecond(minMillisecond)
    }
    binding.startPicker.setWrapSelectorWheel(false)
    binding.endPicker.setWrapSelectorWheel(false)
    // Each change of the start time becomes the end picker's minimum, so the end cannot be
    // scrolled below it.
    binding.startPicker.setOnDateTimeChangedListener { millisecond ->
      binding.endPicker.setMinMillisecond(millisecond)
    }
  }

  /**
   * A null argument keeps the bound stored earlier.
   */
  fun setMinMillisecond(minMillisecond: Long?): DateRangePickerDialog {
    if (minMillisecond != null) {
      this.minMillisecond = minMillisecond
    }
    return this
  }

  fun setOnRangeSelected(onRangeSelected: ((Long, Long) -> Unit)?): DateRangePickerDialog {
    this.onRangeSelected = onRangeSelected
    return this
  }
}
