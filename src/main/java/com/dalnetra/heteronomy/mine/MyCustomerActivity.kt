/*
 * Shows two tabs of sales lists in a pager, with a tab indicator kept in step with the pages. Each
 * tab is a SalesListFragment, and the boolean passed to getInstance is what makes the two tabs'
 * lists differ.
 */
package com.dalnetra.heteronomy.mine

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.dalnetra.heteronomy.databinding.ActivityMyCustomerBinding
import app.tools.IndicatorBinder
import base.TabPagerAdapter
import app.ui.ViewModelActivity
import app.mine.MineViewModel

class MyCustomerActivity : ViewModelActivity<MineViewModel, ActivityMyCustomerBinding>() {
    override val viewModel: MineViewModel by viewModels()

    override fun getPageTitle() = "我的客户"

    override fun initBinding(binding: ActivityMyCustomerBinding) {

    }

    override fun afterBinding(binding: ActivityMyCustomerBinding) = with(binding) {
        val tagList = ArrayList<String>()
        val fragmentList = ArrayList<Fragment>()

        // Titles and pages are built in separate lists that are matched by index, so the first
        // title belongs to the false instance and the second to the true one.
        tagList.add("我的VIP客户")
        tagList.add("我的下级导销商")

        fragmentList.add(SalesListFragment.getInstance(false))
        fragmentList.add(SalesListFragment.getInstance(true))

        // The indicator gets its tabs from tagList, not from the adapter, so adding a page also
        // needs a title at the same index.
        IndicatorBinder.setupTabs(this@MyCustomerActivity, viewPager, magicIndicator, tagList)
        val adapter = TabPagerAdapter(this@MyCustomerActivity, fragmentList)
        IndicatorBinder.bindViewPager(magicIndicator, viewPager)
        viewPager.adapter = adapter
    }

    override fun bindViewModel(viewModel: MineViewModel) {

    }

}
