/*
 * Shows the user's messages as a paged list of RemarkRecord rows. The list base calls loadPage
 * with a page number, which asks the view model to fetch that page. Each result the view model
 * posts to myMessages goes back to the base through showListResult.
 */
package com.dalnetra.heteronomy.mine

import app.adapter.AuditPassedAdapter
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.mine.MineViewModel
import app.model.RemarkRecord
import app.ui.BaseListActivity
import app.ui.SpaceItemDecoration
import com.xp.base.databinding.BaseListBinding

class MessageActivity : BaseListActivity<MineViewModel, RemarkRecord>() {

    override val viewModel by viewModels<MineViewModel>()

    override fun getPageTitle(): String =
        "我的消息"

    /**
     * Because the adapter is lazy, createAdapter returns the same instance on every call.
     */
    private val adapter by lazy { AuditPassedAdapter() }

    override fun createAdapter(): AuditPassedAdapter {
        return adapter
    }

    // The list base loads nothing by itself: the first page is asked for once the views exist.
    override fun afterBinding(binding: BaseListBinding) = showLoading()

    override fun bindViewModel(viewModel: MineViewModel) {
        viewModel.myMessages.observe(this) { showListResult(it) }
    }

    override fun loadPage(page: Int) {
        viewModel.fetchMyMessages(page)
    }

    /**
     * Returns a new list with a single spacing decoration on every call.
     */
    override fun createItemDecorations(): List<RecyclerView.ItemDecoration> {
        val list = ArrayList<RecyclerView.ItemDecoration>()
        list.add(SpaceItemDecoration(15, 12, true))
        return list
    }
}
