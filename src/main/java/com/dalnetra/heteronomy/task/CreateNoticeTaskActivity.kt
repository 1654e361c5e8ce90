/*
 * Shows a two-page tab screen, reminder then task, where a tab indicator and a ViewPager share one
 * title list and one fragment list built in afterBinding.
 */
package com.dalnetra.heteronomy.task

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.ui.ViewModelActivity
import base.TabPagerAdapter
import com.dalnetra.heteronomy.databinding.ActivityCreateNoticeTaskBinding
import app.tools.IndicatorBinder
import app.task.TaskViewModel

class CreateNoticeTaskActivity: ViewModelActivity<TaskViewModel, ActivityCreateNoticeTaskBinding>() {
    companion object{
        fun launch(context: Context){
            Intent(context, CreateNoticeTaskActivity::class.java)
                .let((context)::startActivity)
        }
    }

    override val viewModel by viewModels<TaskViewModel>()

    override fun bindViewModel(viewModel: TaskViewModel) {

    }

    override fun getPageTitle(): String {
        return  "新增提醒任务"
    }

    override fun initBinding(binding: ActivityCreateNoticeTaskBinding) = with(binding) {

    }

    override fun afterBinding(binding: ActivityCreateNoticeTaskBinding) = with(binding) {
        // titles and fs are parallel lists: index 0 pairs "提醒" with CreateNoticeFragment and index
        // 1 pairs "任务" with CreateTaskFragment, so a new page must be added to both at the same
        // position.
        val titles = ArrayList<String>()
        val fs= ArrayList<Fragment>()
        titles.add("提醒")
        titles.add("任务")

        fs.add(CreateNoticeFragment.newInstance())
        fs.add(CreateTaskFragment.newInstance())

        IndicatorBinder.setupTabs(
            this@CreateNoticeTaskActivity, viewPager, magicIndicator, titles
        )

        val stabAdapter = TabPagerAdapter(this@CreateNoticeTaskActivity, fs)
        // The indicator is bound to the pager before the adapter holding fs is set.
        IndicatorBinder.bindViewPager(magicIndicator, viewPager)
        viewPager.adapter = stabAdapter
    }
}
