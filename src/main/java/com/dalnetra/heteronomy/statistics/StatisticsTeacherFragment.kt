/*
 * Shows per-class statistics for a teacher. The fragment loads the class list from the view model
 * and picks the first class when none is chosen yet. It then requests statistics for that class
 * and the selected period. Class-list results decide whether the empty or the content layout is
 * shown and end any pull-to-refresh. Statistics results fill four count labels and the student
 * list. Period buttons, the class picker, pull-to-refresh and two event-bus messages all lead back
 * to reloading the class list or to updateClassHeader, the only place statistics are requested.
 */
package com.dalnetra.heteronomy.statistics

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.StudentStatusAdapter
import app.adapter.TitleTextBinder
import app.dialog.OptionBottomDialog
import com.dalnetra.heteronomy.R
import ext.onClick
import jb.setEndDrawable
import jb.setEndDrawableRes
import app.imagechooser.ItemsCallback
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.model.EventMessage
import app.model.SimpleChooseBean
import app.model.StudentInfo2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.ui.BaseVmFragment
import app.ui.SpaceItemDecoration
import app.statistics.StatisticsViewModel
import com.dalnetra.heteronomy.databinding.FragmentTeacherStatisticsBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StatisticsTeacherFragment : BaseVmFragment<StatisticsViewModel, FragmentTeacherStatisticsBinding>(),
    OnItemClickListener, OnRefreshListener {
    override val viewModel by viewModels<StatisticsViewModel>()
    /**
     * Period key sent with every statistics request; this code only ever sets "current", "week" or
     * "month".
     */
    private var currentPeriod = "current"
    private var classList: List<StudentInfo2>? = null
    /**
     * Kept across class-list reloads so a refresh keeps the user's choice; it is set to the first
     * class only while still null.
     */
    private var selectedClass: StudentInfo2? = null
    private val studentAdapter by lazy { StudentStatusAdapter() }

    override fun initBinding(binding: FragmentTeacherStatisticsBinding): Unit = with(binding) {
        nowText.onClick { selectPeriod("current") }
        weekText.onClick { selectPeriod("week") }
        monthText.onClick { selectPeriod("month") }
        currentClassNameText.onClick {
            // With no classes loaded, tapping the header retries the load instead of opening an
            // empty picker.
            if (classList.isNullOrEmpty()) viewModel.loadClassList() else showClassPicker()
        }
    }

    override fun afterBinding(binding: FragmentTeacherStatisticsBinding): Unit = with(binding) {
        // Marks the default period button without requesting statistics, because no class is
        // selected until the class list arrives.
        selectPeriod(currentPeriod, refresh = false)
        viewModel.loadClassList()
        studentRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        studentRecyclerView.adapter = studentAdapter
        studentAdapter.setOnItemClickListener(this@StatisticsTeacherFragment)
        studentRecyclerView.addItemDecoration(SpaceItemDecoration(0, 24, true))
        // Only pull-to-refresh is used; setList replaces the whole student list on each statistics
        // response, so there is nothing to page.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setOnRefreshListener(this@StatisticsTeacherFragment)
    }

    override fun bindViewModel(viewModel: StatisticsViewModel): Unit = with(viewModel) {
        classListData.observe(this@StatisticsTeacherFragment) {
            mBinding.smartRefreshLayout.visibility = View.VISIBLE
            // Ends the refresh spinner for empty and non-empty results alike, so both
            // pull-to-refresh and event-driven reloads stop it here.
            mBinding.smartRefreshLayout.finishRefresh()
            classList = it
            if (it.isNullOrEmpty()) {
                mBinding.noBindLayout.visibility = View.VISIBLE
                mBinding.contentLayout.visibility = View.GONE
                mBinding.currentClassNameText.text = "统计"
                // Removes the dropdown arrow, since there is no class to choose.
                mBinding.currentClassNameText.setEndDrawable(null)
            } else {
                mBinding.noBindLayout.visibility = View.GONE
                mBinding.contentLayout.visibility = View.VISIBLE
                if (selectedClass == null) {
                    selectedClass = it.firstOrNull()
                }
                // Also sends the statistics request for the selected class, so every class-list
                // reload reloads statistics too.
                updateClassHeader()
            }
        }
        statisticsData.observe(this@StatisticsTeacherFragment) {
            mBinding.countText.text = buildCountText(it.total_number)
            mBinding.managedText.text = buildCountText(it.online_number)
            mBinding.leaveText.text = buildCountText(it.leave_number)
            mBinding.diffText.text = buildCountText(it.offline_number)
            studentAdapter.setList(it.student_list)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) = viewModel.loadClassList()

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = studentAdapter.getItem(position)
        StatisticsActivity.start(requireContext(), item.id.toString(), item.nickname)
    }

    /**
     * Selects the one button that matches the period key. When refresh is true it reloads
     * statistics for the selected class, and does nothing if no class is selected yet.
     */
    fun selectPeriod(period: String, refresh: Boolean = true) {
        mBinding.nowText.isSelected = period == "current"
        mBinding.weekText.isSelected = period == "week"
        mBinding.monthText.isSelected = period == "month"
        currentPeriod = period
        if (refresh) {
            updateClassHeader()
        }
    }

    private fun updateClassHeader() {
        selectedClass?.let {
            mBinding.currentClassNameText.text = "${it.grade?.name}${it.name}"
            mBinding.currentClassNameText.setEndDrawableRes(R.mipmap.ic_arraw_down_white)
            // The class id is sent as a string together with the current period key.
            viewModel.loadStatistics(it.id.toString(), currentPeriod)
        }
    }

    // Lets the user pick one of the loaded classes and reloads its statistics.
    private fun showClassPicker() {
        val options = classList.orEmpty().mapNotNull { item ->
            item.id?.toInt()?.let { SimpleChooseBean(it, "${item.grade?.name}${item.name}") }
        }
        OptionBottomDialog<SimpleChooseBean>().apply {
            setOptions(options)
            setAdapter(TitleTextBinder())
            setItemsCallback(object : ItemsCallback<SimpleChooseBean> {
                override fun onItems(results: List<SimpleChooseBean>?) {
                    val value = results?.firstOrNull()?.value
                    // The chosen option's value is matched back against class ids. If nothing
                    // matches, selectedClass becomes null and the header and statistics stay
                    // unchanged until a later choice.
                    selectedClass = classList?.firstOrNull { it.id == value }
                    if (selectedClass != null) {
                        updateClassHeader()
                    }
                }
            })
        }.show(childFragmentManager)
    }

    private fun buildCountText(count: Int): SpannableStringBuilder {
        val result = SpannableStringBuilder("${count}人")
        // Shrinks only the trailing unit character to 9 dp. For count 12 the text "12人" has length
        // 3, so the span covers index 2 to 3.
        result.setSpan(AbsoluteSizeSpan(9, true), result.length - 1, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return result
    }

    override fun isEventBusEnabled() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(message: EventMessage) {
        // Either student status message reloads the class list, which in turn reloads the
        // statistics.
        if (message.name == "MESSAGE_STUDENT_LOGIN_STATUS" || message.name == "MESSAGE_STUDENT_MODE_STATUS") {
            onRefresh(mBinding.smartRefreshLayout)
        }
    }
}
