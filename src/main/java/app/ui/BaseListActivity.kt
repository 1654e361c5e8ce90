/*
 * Shows a paged list screen. A ListPanels object is built from the shared list layout's top and
 * bottom panels, recycler view and refresh layout, and it drives loading and results. This
 * activity serves as its context and its ListDelegate.
 */
package app.ui

import android.view.View
import app.base.BaseViewModel
import com.xp.base.databinding.BaseListBinding

abstract class BaseListActivity<VM : BaseViewModel, D : Any> :
    ViewModelActivity<VM, BaseListBinding>(), ListDelegate<D> {

    /**
     * Built on first use inside initBinding, which runs after initListState, so the list state is
     * already set when the panels are created and set up.
     */
    val listPanels: ListPanels<D> by lazy {
        ListPanels(
            this,
            binding.topPanel,
            binding.bottomPanel,
            binding.recyclerView,
            binding.refreshLayout,
            binding.rootLayout,
            this
        )
    }

    override fun initBinding(binding: BaseListBinding) {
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
