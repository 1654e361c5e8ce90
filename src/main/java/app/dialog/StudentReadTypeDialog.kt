/*
 * Asks the user to pick a reading-mode entry and passes that entry's value to a callback. Tapping
 * the type field opens an OptionBottomDialog listing the entries from
 * ScheduleHelper.studentTypes(); its callback stores the choice and shows its text. The confirm
 * button refuses to close until a choice exists. Back presses and outside taps do not close the
 * dialog, so only confirm or the close icon dismiss it.
 */
package app.dialog

import android.view.Gravity
import android.view.View
import app.adapter.TitleTextBinder
import common.DimenUtils
import ext.onClick
import app.imagechooser.ItemsCallback
import app.model.SimpleChooseBean
import app.tools.ScheduleHelper
import app.ui.BindingDialogFragment
import com.dalnetra.heteronomy.databinding.DialogStudentReadTypeBinding
import com.blankj.utilcode.util.ToastUtils

/**
 * 在读类型选择对话框
 */
class StudentReadTypeDialog(
  private val readMode: Boolean
) : BindingDialogFragment<DialogStudentReadTypeBinding>() {
  private var onSelected: ((Int) -> Unit)? = null
  /**
   * Stays null until the option dialog returns an item; confirm checks it before invoking the
   * callback.
   */
  private var selectedItem: SimpleChooseBean? = null
  private val typeList by lazy { ScheduleHelper.studentTypes() }

  override fun isCancelable(): Boolean = false

  override fun isCancelableOnTouchOutside(): Boolean = false

  override fun getDialogWidth(): Int = resources.displayMetrics.widthPixels - DimenUtils.dp(100)

  override fun getGravity(): Int = Gravity.CENTER

  override fun initBinding(binding: DialogStudentReadTypeBinding) {
    binding.okText.onClick {
      val selected = selectedItem?.value
      if (selected == null) {
        ToastUtils.showShort("请选择在读模式")
      } else {
        onSelected?.invoke(selected)
        dismiss()
      }
    }

    binding.typeText.onClick {
      {
        val _optionDialog = OptionBottomDialog<SimpleChooseBean>()
        _optionDialog.setOptions(typeList)
        _optionDialog.setAdapter(TitleTextBinder())
        _optionDialog.setItemsCallback(object : ItemsCallback<SimpleChooseBean> {
          override fun onItems(items: List<SimpleChooseBean>?) {
            // Only the first returned item is used; a null or empty list leaves the earlier
            // selection and label unchanged.
            val items = items?.firstOrNull()
            if (items != null) {
              selectedItem = items
              binding.typeText.text = items.content
            }
          }
        })
        _optionDialog.show(childFragmentManager)
      }()
    }

    binding.cancelImage.onClick { dismiss() }
  }

  override fun afterBinding(binding: DialogStudentReadTypeBinding) {
    // When readMode is set, the title changes and the description is hidden; otherwise a different
    // title is shown along with the description.
    if (readMode) {
      binding.titleText.text = "选择在读模式"
      binding.descText.visibility = View.GONE
    } else {
      binding.titleText.text = "成功绑定班级"
      binding.descText.visibility = View.VISIBLE
    }
  }

  fun setOnSelected(onSelected: ((Int) -> Unit)?): StudentReadTypeDialog {
    this.onSelected = onSelected
    return this
  }
}
