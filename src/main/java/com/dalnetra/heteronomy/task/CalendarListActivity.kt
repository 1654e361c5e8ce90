/*
 * Shows a month calendar that marks the days having tasks and lists one day's tasks, both loaded
 * through TaskViewModel. Selecting a day queries its tasks as year-MM-dd, and turning the month
 * retitles the page as year-MM and queries which of its days have tasks. dayTasks fill the adapter
 * and hasTaskDays become calendar marks. refreshToday goes back to the current month and today's
 * list at start, after the edit dialog asks for a refresh, and on a MESSAGE_TASK_CHANGE event.
 */
package com.dalnetra.heteronomy.task

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ScheduleAdapter
import app.dialog.TaskEditDialog
import app.model.EventMessage
import app.task.TaskViewModel
import app.ui.SpaceItemDecoration
import app.ui.ViewModelActivity
import com.dalnetra.heteronomy.databinding.ActivityCalendarListBinding
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import util.StringUtils
import ext.onClick
import com.chad.library.adapter.base.BaseQuickAdapter as BaseSingleTypeAdapter
import util.DateUtil
import com.chad.library.adapter.base.listener.OnItemChildClickListener as OnItemEventListener
import com.chad.library.adapter.base.listener.OnItemClickListener as OnRefreshListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CalendarListActivity:ViewModelActivity<TaskViewModel, ActivityCalendarListBinding>(),
    OnRefreshListener, OnItemEventListener {
    override val viewModel: TaskViewModel by viewModels()
    private val viewModelState get() = viewModel
    private val taskAdapter by lazy { ScheduleAdapter() }
    override fun isEventBusEnabled() = true

    /**
     * Each call returns a new Calendar for that day with the fixed scheme color and one empty
     * Scheme, which makes the view draw the day as marked.
     */
    private fun createSchemeDate(year: Int, month: Int, day: Int): Calendar {
        val schemeDate = Calendar()
        schemeDate.setYear(year)
        schemeDate.setMonth(month)
        schemeDate.setDay(day)
        schemeDate.setSchemeColor(Color.parseColor("#FC9B5B"))
        schemeDate.addScheme(Calendar.Scheme())
        return schemeDate
    }


    override fun initBinding(binding: ActivityCalendarListBinding) {
        binding.createTaskBtn.onClick {
            startActivity(Intent(this@CalendarListActivity, CreateTaskActivity::class.java))
        }

        binding.calendarMonthView.setOnCalendarSelectListener(object :CalendarView.OnCalendarSelectListener{
            override fun onCalendarOutOfRange(calendar: Calendar?) {
                // Dates outside the allowed range are ignored.
            }

            // Month and day are padded to two digits, so month 3 and day 7 give year-03-07; a null
            // calendar queries nothing.
            override fun onCalendarSelect(calendar: Calendar?, fromClick: Boolean) {
                calendar?.apply{
                    val year = this.year
                    val month = String.format("%02d", this.month)
                    val day = String.format("%02d",this.day)
                    viewModelState.queryTaskList("$year-$month-$day")
                }
            }

        })
        binding.calendarMonthView.setOnMonthChangeListener{ year: Int, month: Int ->
            onMonthChange(year, month)
        }

    }
    private fun onMonthChange(year: Int, month: Int){
        val formatMonth = String.format("%02d", month)
        setDate("$year-$formatMonth")
    }

    override fun afterBinding(binding: ActivityCalendarListBinding) {
        binding.todoTaskRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.todoTaskRecyclerView.addItemDecoration(
            SpaceItemDecoration(15,12,true)
        )
        binding.todoTaskRecyclerView.adapter = taskAdapter
        taskAdapter.setOnItemClickListener(this)
        taskAdapter.setOnItemChildClickListener(this)
        this@CalendarListActivity.refreshToday()
    }

    /**
     * A null or blank date falls back to the current month in MONTH_PATTERN; the title is set only
     * when titleText exists, and the query runs either way.
     */
    fun setDate(date: String?= null){
        var scheduleDate = date
        if(scheduleDate.isNullOrBlank()){
            scheduleDate = DateUtil.format(System.currentTimeMillis(), DateUtil.MONTH_PATTERN)
        }
        titleText?.apply {
            this.text = scheduleDate
        }
        viewModelState.queryHasTaskDay(scheduleDate)
    }
    /**
     * Uses the clock's current day, not the day last picked on the calendar, so every refresh puts
     * the list back on today.
     */
    fun refreshToday(){
        this.setDate()
        val date = DateUtil.format(System.currentTimeMillis(), DateUtil.DAY_PATTERN)
        viewModelState.queryTaskList(date)
    }
    override fun bindViewModel(vm: TaskViewModel) {
        vm.dayTasks.observe(this){
            taskAdapter.setList(it)
        }
        vm.hasTaskDays.observe(this){
            // Marks are rebuilt from scratch; a null list, or one whose counts are all zero or
            // null, yields an empty map.
            val map = HashMap<String, Calendar>()
            val list = it?.filter {
                (it.task_number ?: 0) > 0
            }
            list?.forEach {
                // Each date must split on dashes into at least three parts. The key is the
                // toString of one Calendar and the value a second instance with the same fields; a
                // repeated date overwrites its earlier entry.
                val date = it.date.split("-")
                val year = StringUtils.parseInt(date[0])
                val month = StringUtils.parseInt(date[1])
                val day = StringUtils.parseInt(date[2])
                val tag = createSchemeDate(year, month, day).toString()
                map[tag] = createSchemeDate(year, month, day)

            }
            binding.calendarMonthView.setSchemeDate(map)

        }
    }

    override fun getPageTitle(): String {
        return ""
    }

    override fun onItemClick(adapter: BaseSingleTypeAdapter<*, *>, view: View, position: Int) {

    }

    /**
     * A click on any child view of a row opens the edit dialog for that row, passing ids, date and
     * status as text; the dialog's refresh callback reloads today.
     */
    override fun onItemChildClick(adapter: BaseSingleTypeAdapter<*, *>, view: View, position: Int) {
        val bean = taskAdapter.getItem(position)

        val dialog = TaskEditDialog.newInstance(StringUtils.toText(bean.id), StringUtils.toText(bean.task_id),
            StringUtils.toText(bean.date), StringUtils.toText(bean.status),bean.is_pending).setOnRefresh {
                this@CalendarListActivity.refreshToday()
            }
        dialog.show(supportFragmentManager)
    }

    /**
     * Runs on the main thread; only MESSAGE_TASK_CHANGE reloads, and other event names are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(messageEvent: EventMessage){
        when (messageEvent.name){
            "MESSAGE_TASK_CHANGE" -> {
                this.refreshToday()
            }

        }
    }
}
