package app.ui

import android.view.View
import app.base.BaseViewModel
import com.xp.base.databinding.BaseListBinding

/**
 * Fragment counterpart of BaseListActivity using the same BaseListBinding layout.
 */
abstract class BaseListFragment<VM : BaseViewModel, D : Any> :
    BaseVmFragment<VM, BaseListBinding>(), ListDelegate<D> {

    /**
     * Lazy because requireBinding throws before onCreateView; first touched from initBinding in
     * onViewCreated.
     */
    val listPanels: ListPanels<D> by lazy {
        ListPanels(
            requireContext(),
            requireBinding().topPanel,
            requireBinding().bottomPanel,
            requireBinding().recyclerView,
            requireBinding().refreshLayout,
            requireBinding().rootLayout,
            this
        )
    }

    override fun initBinding(binding: BaseListBinding) {
        // Defaults must be set before listPanels.setup reads them.
        initListState()
        listPanels.setup()
    }

    open fun initListState() {
        setupListDefaults()
    }

    override fun afterBinding(binding: BaseListBinding) {
        // The first page loads once the views are set up.
        showLoading()
    }

    fun showLoading() {
        listPanels.showLoading()
    }

    fun showListResult(
        items: List<D>?,
        totalItemCount: Int? = null
    ) {
        listPanels.showResult(items, totalItemCount)
    }

    override fun onItemClick(item: D, itemView: View, position: Int) {

    }

    override fun onItemLongClick(item: D, itemView: View, position: Int) {

    }
}
