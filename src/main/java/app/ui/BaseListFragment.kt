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
     * Made in initBinding for each new view, so a view made again never reuses the destroyed
     * one's panels; requireBinding throws before onCreateView.
     */
    lateinit var listPanels: ListPanels<D>
        private set

    private fun newListPanels() =
        ListPanels(
            requireContext(),
            requireBinding().topPanel,
            requireBinding().bottomPanel,
            requireBinding().recyclerView,
            requireBinding().refreshLayout,
            requireBinding().rootLayout,
            this
        )

    override fun initBinding(binding: BaseListBinding) {
        // Defaults must be set before listPanels.setup reads them.
        initListState()
        listPanels = newListPanels()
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
