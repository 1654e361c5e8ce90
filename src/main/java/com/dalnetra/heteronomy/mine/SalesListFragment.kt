/*
 * Shows a paged list of UserBrief entries taken from MineViewModel's dealerTeam. Each page is
 * requested through fetchDealerTeam together with a "child" flag read from the fragment arguments.
 * The factory stores that flag in a Bundle, so the fragment should be built through newInstance or
 * getInstance. Tapping an entry opens CustomerSalesRecordActivity with the same flag and the
 * entry's id as a string.
 */
package com.dalnetra.heteronomy.mine

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.adapter.UserTimeAdapter
import app.mine.MineViewModel
import app.model.UserBrief
import app.ui.BaseListFragment
import app.ui.SpaceItemDecoration
import com.dalnetra.heteronomy.R
import common.DimenUtils

class SalesListFragment : BaseListFragment<MineViewModel, UserBrief>() {

    /**
     * Read lazily once from the arguments; a fragment created without arguments or without the key
     * behaves as false.
     */
    private val isChild by lazy { arguments?.getBoolean("child") ?: false }
    private val mineViewModel: MineViewModel by viewModels()

    override val viewModel: MineViewModel get() = mineViewModel

    override fun bindViewModel(viewModel: MineViewModel) {
        // Every value the dealerTeam LiveData emits is handed to showListResult, with this
        // fragment as the lifecycle owner.
        viewModel.dealerTeam.observe(this) {
            showListResult(it)
        }
    }

    override fun initListState() {
        super.initListState()

        binding.refreshLayout.setBackgroundResource(R.drawable.shape_0b0922_10r)
        val length = DimenUtils.dp2px(15)
        // Margins change only when the params are MarginLayoutParams, giving 15dp on the left,
        // right and bottom and none on top; other param types are left untouched.
        binding.refreshLayout.layoutParams.let {
            if (it is ViewGroup.MarginLayoutParams) {
                it.leftMargin = length
                it.rightMargin = length
                it.topMargin = 0
                it.bottomMargin = length
            }
        }
    }

    override fun createAdapter(): UserTimeAdapter = UserTimeAdapter()

    override fun createItemDecorations(): MutableList<RecyclerView.ItemDecoration> {
        return mutableListOf<RecyclerView.ItemDecoration>().apply {
            add(SpaceItemDecoration(15, 10, true))
        }
    }

    override fun loadPage(page: Int) {
        // The page number is forwarded as given, always paired with the same isChild flag.
        viewModel.fetchDealerTeam(isChild, page)
    }

    override fun onItemClick(item: UserBrief, view: View, i: Int) {
        CustomerSalesRecordActivity.start(requireContext(), isChild, item.id.toString())
    }

    companion object Factory {
        /**
         * Alias that simply delegates to newInstance.
         */
        fun getInstance(child: Boolean) = newInstance(child)

        fun newInstance(child: Boolean): SalesListFragment {
            return SalesListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("child", child)
                }
            }
        }
    }
}
