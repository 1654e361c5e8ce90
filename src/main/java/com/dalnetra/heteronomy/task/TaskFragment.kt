package com.dalnetra.heteronomy.task

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.MultiTypeTaskAdapter
import app.task.TaskViewModel
import app.ui.BaseVmFragment
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.databinding.FragmentTaskBinding
import com.google.android.material.tabs.TabLayout

/**
 * 任务: the task home list (today, tomorrow, pending, finished today), the main screen's first tab.
 */
class TaskFragment : BaseVmFragment<TaskViewModel, FragmentTaskBinding>() {

    override val viewModel: TaskViewModel by viewModels()

    private val adapter by lazy { MultiTypeTaskAdapter() }

    override fun initBinding(binding: FragmentTaskBinding) {
        binding.taskRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.taskRecyclerView.adapter = adapter
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener { viewModel.taskIndex() }
        // The task screens are started by name, so this tab does not need them in the build.
        binding.calendarImage.setOnClickListener { open("CalendarListActivity") }
        binding.createTomatoBtn.setOnClickListener { open("CreateTomatoActivity") }
        binding.createTaskBtn.setOnClickListener { open("CreateTaskActivity") }
        binding.statisticsImage.setOnClickListener { selectTab("统计") }
    }

    override fun bindViewModel(viewModel: TaskViewModel) {
        viewModel.sections.observe(viewLifecycleOwner) {
            binding.smartRefreshLayout.finishRefresh()
            adapter.setList(it)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.taskIndex()
    }

    private fun open(name: String) {
        startActivity(Intent().setClassName(requireContext(), "com.dalnetra.heteronomy.task.$name"))
    }

    private fun selectTab(name: String) {
        val tabLayout = activity?.findViewById<TabLayout>(R.id.tabLayout) ?: return
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            if (tab?.customView?.findViewById<TextView>(R.id.tabNameText)?.text == name) tab.select()
        }
    }
}
