/*
 * Shows a bottom sheet list of options of type T from which the user picks exactly one, reporting
 * the choice through an ItemsCallback. Callers chain setAdapter, setOptions and a callback setter
 * before the view is bound, because initBinding hands the options to the adapter only then and
 * does nothing when no adapter was set. A click clears every previous mark, selects the clicked
 * row, passes the selection to the callback and dismisses the sheet; the Cancel button also
 * dismisses it.
 */
package app.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.TextBindingAdapter
import app.imagechooser.ItemsCallback
import app.model.SelectableItem
import com.chad.library.adapter.base.BaseQuickAdapter
import app.ui.BindingDialogFragment
import app.ui.DividerItemDecoration
import com.dalnetra.heteronomy.databinding.DialogCommonBottomListBinding

class OptionBottomDialog<T> : BindingDialogFragment<DialogCommonBottomListBinding>() {
    private val options = mutableListOf<SelectableItem<T>>()
    private val selectedOptions = mutableListOf<T>()
    private var adapter: TextBindingAdapter<T>? = null
    private var onCancel: (() -> Unit)? = null
    private var bindView: ItemsCallback<T>? = null

    override fun getGravity() = Gravity.BOTTOM

    override fun isCancelableOnTouchOutside(): Boolean = false // 禁止点击外部关闭

    override fun isCancelable(): Boolean = false // 禁止点击返回键关闭

    @SuppressLint("NotifyDataSetChanged")
    override fun initBinding(binding: DialogCommonBottomListBinding) {
        adapter?.let {
            binding.optionRecyclerView.adapter = adapter
            binding.optionRecyclerView.layoutManager = LinearLayoutManager(it.context)
            it.setList(options)
            // The check keeps a second binding of the view from stacking another divider on the
            // list.
            if (binding.optionRecyclerView.itemDecorationCount == 0) {
                binding.optionRecyclerView.addItemDecoration(
                    DividerItemDecoration(
                        color = Color.parseColor("#F5F5F5"),
                        thickness = 0.5f,
                    )
                )
            }
            it.setOnItemClickListener(this::onOptionClick)
        }
    }

    override fun afterBinding(binding: DialogCommonBottomListBinding) {
        binding.cancel.setOnClickListener(this::onCancelClick)
    }

    private fun onOptionClick(adapterView: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = options[position]
        selectedOptions.clear()
        options.forEach {
            it.selected = false
        }
        item.selected = true
        // An item whose data is null is still marked selected, but the callback then receives an
        // empty list.
        item.data?.let { selectedOptions.add(it) }
        adapter?.notifyDataSetChanged()
        // The callback gets the dialog's own selectedOptions list, which the next setOptions call
        // or click clears.
        bindView?.onItems(selectedOptions)
        dismissSafely()
    }

    private fun onCancelClick(view: View) {
        onCancel?.invoke()
        dismissSafely()
    }

    fun setAdapter(adapter: TextBindingAdapter<T>) = apply {
        this.adapter = adapter
    }

    /**
     * Wraps each value in a SelectableItem and pre-marks those equal to any value in list; e.g.
     * oldOption [a, b, c] with list [b] gives b selected and selectedOptions [b].
     */
    fun setOptions(oldOption: List<T>, list: List<T>? = null) = apply {
        options.clear()
        selectedOptions.clear()
        oldOption.forEach { data ->
            val item = SelectableItem(data)
            if (!list.isNullOrEmpty()) {
                if (list.any { earlierItem -> data == earlierItem }) {
                    item.selected = true
                    selectedOptions.add(data)
                }
            }
            options.add(item)
        }
    }

    // Other names callers use for setOptions / setItemsCallback.
    fun setItems(list: List<T>) = setOptions(list)

    fun setCallback(callback: ItemsCallback<T>?) = setItemsCallback(callback)

    fun setItemsCallback(callback: ItemsCallback<T>?) = apply {
        this.bindView = callback
    }

    fun setOnItemsCallback(callback: ItemsCallback<T>?) = setItemsCallback(callback)
}
