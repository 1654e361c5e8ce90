/*
 * Shows a bottom-anchored dialog that cannot be cancelled by back or outside touch, where the user
 * picks up to ten apps from the view model's app query and gets them back through a callback.
 * newInstance stores package names to exclude in the arguments. afterBinding sets up a paged grid
 * and runs an initial query, and each result from mobileApps is filtered and marked before it
 * reaches the adapter. Picks live in selectedAppCache, keyed by package name, so they survive new
 * searches. Submitting passes the cached apps to the callback and dismisses the dialog.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import app.adapter.ImageSelectAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.blankj.utilcode.util.KeyboardUtils
import app.mine.MineViewModel
import app.model.AppItem
import app.ui.ViewModelDialogFragment
import app.ui2.bindIndicator
import util.StringUtils
import ext.onClick
import com.dalnetra.heteronomy.databinding.DialogAddWhiteAppBinding
import com.blankj.utilcode.util.ToastUtils
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager

class AddWhiteAppDialog : ViewModelDialogFragment<MineViewModel, DialogAddWhiteAppBinding>(),
    OnItemClickListener {

    /**
     * If no listener is set, submit still dismisses the dialog but the picks are discarded.
     */
    private var resultCallback: ((List<AppItem>) -> Unit)? = null
    /**
     * This is null when the dialog was built without newInstance, and then no app is filtered out
     * of the results.
     */
    private val whiteAppList by lazy { arguments?.getStringArrayList("whiteApp") }

    fun setOnResultListener(onResult: ((List<AppItem>) -> Unit)?): AddWhiteAppDialog {
        this.resultCallback = onResult
        return this
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    private val adapter by lazy { ImageSelectAdapter() }
    override val viewModel: MineViewModel by viewModels()
    /**
     * Keying by package name makes the same app from different query results count once, and the
     * ten-app limit is checked against this map's size.
     */
    private val selectedAppCache = HashMap<String, AppItem>()

    override fun initBinding(binding: DialogAddWhiteAppBinding) = with(binding) {
        closeImage.onClick {
            dismiss()
        }
        submitText.onClick {
            // A new list is built so later cache changes don't alter what the callback got, though
            // the AppItem objects are shared. Its order follows HashMap iteration, not the order
            // of taps.
            val list = ArrayList<AppItem>()
            for (app in selectedAppCache.values) {
                list.add(app)
            }
            resultCallback?.invoke(list)
            dismiss()
        }
        // Only the search IME action runs a query. Returning false still lets the editor's default
        // action handling run.
        searchEdit.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                val trim = StringUtils.orEmpty(textView.text.toString()).trim()
                viewModel.queryMobileApp(trim)
                KeyboardUtils.hideSoftInput(requireActivity())
            }
            false
        }
    }

    override fun bindViewModel(viewModel: MineViewModel) = with(viewModel) {
        // Apps whose package is in whiteAppList are dropped, and each remaining item's selected
        // flag is rebuilt from the cache. For example, with A cached, results A and B, and B
        // excluded, the grid shows only A, marked selected.
        mobileApps.observe(this@AddWhiteAppDialog) { list ->
            val list1 = ArrayList<AppItem>()
            for (app in list) {
                if (whiteAppList == null || !whiteAppList!!.contains(app.packageName)) {
                    app.selected = selectedAppCache.keys.contains(app.packageName)
                    list1.add(app)
                }
            }
            adapter.setNewData(list1)
        }
    }

    override fun afterBinding(binding: DialogAddWhiteAppBinding) = with(binding) {
        val pagerGridLayoutManager = PagerGridLayoutManager(2, 4, 0, false)
        appRecyclerView.layoutManager = pagerGridLayoutManager
        pagerGridLayoutManager.bindIndicator(indicatorLayout)
        pagerGridLayoutManager.setMaxScrollOnFlingDuration(200)
        appRecyclerView.adapter = adapter
        adapter.setOnItemClickListener(this@AddWhiteAppDialog)
        // An empty query fills the grid before the user searches.
        viewModel.queryMobileApp("")
    }

    /**
     * A tap toggles the app in and out of the cache. With ten cached, tapping an unselected app
     * only shows a toast, while tapping a selected one removes it and leaves nine.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        try {
            val app = this.adapter.getItem(position)
            // The limit only applies when adding; a selected app can always be removed
            if (!app.selected && selectedAppCache.values.size >= 10) {
                ToastUtils.showShort("一次最多添加10个应用")
                return
            }
            app.selected = !app.selected
            if (app.selected) {
                selectedAppCache.put(app.packageName, app)
            } else {
                selectedAppCache.remove(app.packageName)
            }
            // Only the tapped cell is redrawn to show its new selected state.
            this.adapter.notifyItemChanged(position)
        } catch (e: Exception) {
        }
    }

    companion object {

        fun newInstance(whiteApp: ArrayList<String>): AddWhiteAppDialog {
            val dialog = AddWhiteAppDialog()
            val bundle = Bundle()
            bundle.putStringArrayList("whiteApp", whiteApp)
            dialog.setArguments(bundle)
            return dialog
        }
    }

}
