/*
 * Collects a phone number, name and relation for a family member and submits them through
 * FamilyMemberViewModel.addFamilyMember. Optional values come in as fragment arguments written by
 * newInstance and are copied into the fields in afterBinding. The relation is picked from a bottom
 * option list built from the session config's family_relation entries. When the view model's
 * resultLiveData emits, the change listener runs and the dialog closes, so a caller should
 * register the listener before showing it.
 */
package app.dialog

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.adapter.TitleTextBinder
import common.dp
import app.ext.nullToEmpty
import ext.onClick
import app.imagechooser.ItemsCallback
import app.model.SimpleChooseBean
import app.tools.SessionManager
import app.ui.ViewModelDialogFragment
import app.ui2.toChooseBeans
import com.dalnetra.heteronomy.databinding.DialogAddParentBinding
import com.blankj.utilcode.util.ToastUtils
import family.FamilyMemberViewModel

class AddParentDialog : ViewModelDialogFragment<FamilyMemberViewModel, DialogAddParentBinding>() {

    /**
     * Each argument is read once, on first access; newInstance stores optional keys only when
     * non-null, so an omitted one reads as null here.
     */
    private val accountId by lazy { arguments?.getString("id") }
    private val phone by lazy { arguments?.getString("phone") }
    private val parentName by lazy { arguments?.getString("name") }
    private val relation by lazy { arguments?.getString("relation") }
    private val studentId by lazy { arguments?.getString("studentId") }

    /**
     * Built once from the session config; it is empty when the config or its family_relation list
     * is null, which makes showChoiceDialog toast and not open.
     */
    private val relationOptions by lazy {
        val items = mutableListOf<String>()
        val configInfo = SessionManager.getConfigInfo()
        configInfo?.family_relation?.forEach { items.add(it) }
        items
    }

    /**
     * Optional; when null, a successful result only closes the dialog.
     */
    private var onChangeListener: (() -> Unit)? = null
    override val viewModel: FamilyMemberViewModel by viewModels()

    override fun initBinding(b: DialogAddParentBinding) {
        b.relationText.onClick {
            // The chosen item's content goes into relationText, which is also the value read back
            // on submit.
            showChoiceDialog(toChooseBeans(relationOptions)) { bean ->
                b.relationText.text = bean.content
            }
        }

        b.addText.onClick {
            val phone = b.phoneEdit.text.toString()
            // Requires exactly 11 characters starting with "1", so a 10-digit "1..." input or any
            // 11-digit input starting with "2" shows a toast and stops.
            if (phone.isBlank() || !phone.startsWith("1") || phone.length != 11) {
                ToastUtils.showShort("请输入手机号")
                return@onClick
            }

            val name = b.nameEdit.text.toString()
            // The name check uses isEmpty, so whitespace-only input passes here.
            if (name.isEmpty()) {
                ToastUtils.showShort("请输入姓名")
                return@onClick
            }

            // Read from the text view, so a relation prefilled from the arguments counts as chosen
            // without opening the list.
            val relation = b.relationText.text.toString()
            if (relation.isEmpty()) {
                ToastUtils.showShort("请选择关系")
                return@onClick
            }

            // accountId may still be null here and is passed through unchanged.
            viewModel.addFamilyMember(accountId, studentId.nullToEmpty(), name, phone, relation)
        }
    }

    // Shows a single-choice list and passes the first chosen item to the callback
    private fun showChoiceDialog(list: List<SimpleChooseBean>, onChosen: (SimpleChooseBean) -> Unit) {
        if (list.isEmpty()) {
            ToastUtils.showShort("暂无数据")
            return
        }
        val dialog = OptionBottomDialog<SimpleChooseBean>()
        dialog.setOptions(list)
        dialog.setAdapter(TitleTextBinder())
        dialog.setItemsCallback(object : ItemsCallback<SimpleChooseBean> {
            override fun onItems(items: List<SimpleChooseBean>?) {
                // Only the first item of the callback's list is used; a null or empty list leaves
                // the relation unchanged.
                val first = items?.firstOrNull()
                if (first != null) {
                    onChosen(first)
                }
            }
        })
        dialog.show(childFragmentManager)
    }

    override fun afterBinding(b: DialogAddParentBinding) {
        // Prefills only non-blank values and moves the cursor to the end of the text.
        if (!phone.isNullOrBlank()) {
            b.phoneEdit.setText(phone.nullToEmpty())
            b.phoneEdit.setSelection(b.phoneEdit.text.length)
        }

        if (!parentName.isNullOrBlank()) {
            b.nameEdit.setText(parentName.nullToEmpty())
            b.nameEdit.setSelection(b.nameEdit.text.length)
        }

        // Set even when no relation was passed, leaving the field empty.
        b.relationText.text = relation.nullToEmpty()
    }

    override fun bindViewModel(vm: FamilyMemberViewModel) {
        // Any emission counts as success; its value is ignored.
        vm.resultLiveData.observe(this) {
            onChangeListener?.invoke()
            dismissSafely()
        }
    }

    fun setOnChangeListener(onChangeListener: () -> Unit): AddParentDialog = apply {
        this.onChangeListener = onChangeListener
    }

    /**
     * Full screen width less 60dp of margin.
     */
    override fun getDialogWidth(): Int = (resources.displayMetrics.widthPixels - 60.dp)

    override fun isCancelableOnTouchOutside(): Boolean = false

    companion object {
        /**
         * studentId is always stored, while the other values are stored only when non-null.
         */
        fun newInstance(
            id: String?,
            studentId: String,
            phone: String?,
            name: String?,
            relation: String?
        ): AddParentDialog {
            val fm = AddParentDialog()
            val bundle = Bundle()
            id?.let { bundle.putString("id", it) }
            phone?.let { bundle.putString("phone", it) }
            name?.let { bundle.putString("name", it) }
            relation?.let { bundle.putString("relation", it) }
            bundle.putString("studentId", studentId)
            fm.arguments = bundle
            return fm
        }

        /**
         * Only builds the dialog; the caller still has to show it.
         */
        fun display(id: String?, studentId: String, phone: String?, name: String?, relation: String?) =
            newInstance(id, studentId, phone, name, relation)
    }
}
