/*
 * Shows a paged list of one user's dealer orders, labelled as sales records when the child flag is
 * set and as purchase records otherwise. start puts the flag and user id into the Intent, and the
 * lazy properties read them back on first use. The base list activity calls loadPage for each
 * page, which asks the view model to fetch. The dealerOrders observer then passes each result to
 * showListResult.
 */
package com.dalnetra.heteronomy.mine

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.adapter.UserOrderAdapter
import app.mine.MineViewModel
import app.model.OrderInfo2
import app.ui.BaseListActivity
import app.ui.SpaceItemDecoration
import app.ext.nullToEmpty

class CustomerSalesRecordActivity : BaseListActivity<MineViewModel, OrderInfo2>() {

    companion object {

        /**
         * Callers must use this method so that both extras read by the lazy properties below are
         * present.
         */
        fun start(context: Context, child: Boolean, userId: String) {
            val intent = Intent(context, CustomerSalesRecordActivity::class.java)
            intent.putExtra("child", child)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }
    }

    @get:JvmName("isChildRecord") // Activity has its own isChild()
    private val isChild by lazy { intent.getBooleanExtra("child", false) }
    private val userId by lazy { intent.getStringExtra("userId").nullToEmpty() }

    override fun getPageTitle(): String = if (isChild) "销售记录" else "购买记录"

    override val viewModel: MineViewModel by viewModels()

    /**
     * Built once with the flag, so every createAdapter call returns the same instance.
     */
    private val adapter by lazy { UserOrderAdapter(isChild) }

    override fun createAdapter(): UserOrderAdapter {
        return adapter
    }

    override fun bindViewModel(vm: MineViewModel) {
        vm.dealerOrders.observe(this) { showListResult(it) }
    }

    override fun loadPage(page: Int) {
        // The same flag that picks the title and adapter also picks which records the view model
        // fetches.
        viewModel.fetchDealerOrders(userId, isChild, page)
    }

    override fun createItemDecorations(): List<RecyclerView.ItemDecoration> {
        return mutableListOf<RecyclerView.ItemDecoration>(
            SpaceItemDecoration(15, 12, true)
        )
    }

}
