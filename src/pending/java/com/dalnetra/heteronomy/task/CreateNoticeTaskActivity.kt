package com.dalnetra.heteronomy.task

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import base.BaseVMActivity
import base.TabPagerAdapter
import com.dalnetra.heteronomy.databinding.ActivityCreateNoticeTaskBinding
import app.tools.IndicatorBinder
import app.task.TaskViewModel

class CreateNoticeTaskActivity: BaseVMActivity<TaskViewModel, ActivityCreateNoticeTaskBinding>() {
    companion object{
        fun launch(context: Context){
            Intent(context, CreateNoticeTaskActivity::class.java)
                .let((context)::startActivity)
        }
    }

    val viewModel by viewModels<TaskViewModel>()

    override fun provideViewModel(): TaskViewModel {
        return viewModel
    }

    override fun TaskViewModel.initObserver() {

    }

    override fun pageTitle(): String {
        return  "新增提醒任务"
    }

    override fun ActivityCreateNoticeTaskBinding.initListener() {

    }

    /**
     * titles and fs must keep the same order and length, because tab i shows fs[i].
     */
    override fun ActivityCreateNoticeTaskBinding.initView() {
        val titles = ArrayList<String>()
        val fs= ArrayList<Fragment>()
        titles.add("提醒")
        titles.add("任务")

        // Neither fragment gets an id, so both tabs create new items rather than editing existing
        // ones.
        fs.add(CreateNoticeFragment.newInstance())
        fs.add(CreateTaskFragment.newInstance())

        // The indicator reads its tab labels from titles, not from the adapter.
        IndicatorBinder.setupTabs(
            this@CreateNoticeTaskActivity, viewPager, magicIndicator, titles
        )

        val stabAdapter = TabPagerAdapter(this@CreateNoticeTaskActivity, fs)
        // The indicator is bound to the pager before the adapter is set, and both use this same
        // two-page list.
        IndicatorBinder.bindViewPager(magicIndicator, viewPager)
        viewPager.adapter = stabAdapter
    }
}
