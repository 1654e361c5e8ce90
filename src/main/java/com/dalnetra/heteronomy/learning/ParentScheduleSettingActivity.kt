/*
 * Shows a student's monthly rest calendar to a parent and lets a main parent edit and save time
 * periods, either for one date or repeating on chosen weekdays. loadMonth runs at start and on
 * each month swipe: it stores currentMonth and asks the view model for that month's family rest
 * detail. The familyRestDetail observer caches the result in scheduleData, fills the school start
 * and end texts, gives every day of the month a scheme label, and loads the selected day's periods
 * into SchedulePeriodHelper. periodSubmitText's selected state switches between viewing and
 * editing. Day taps and mode changes both go through refreshSelectedDay, which syncs the weekday
 * button and reloads the periods.
 */
package com.dalnetra.heteronomy.learning

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import app.adapter.TitleTextBinder
import app.ui.ViewModelActivity
import com.haibin.calendarview.Calendar as CalendarDate
import com.haibin.calendarview.CalendarUtil as CalendarUtils
import app.imagechooser.ItemsCallback
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.databinding.ActivityStudentScheduleBinding
import com.dalnetra.heteronomy.view.SchedulePeriodHelper
import com.blankj.utilcode.util.ToastUtils
import com.haibin.calendarview.CalendarView
import app.dialog.CustomDatePickerDialog
import app.dialog.OptionBottomDialog
import app.ext.nullToEmpty
import ext.onClick
import app.ext.orDefault
import app.ext.toIntOrDefault
import app.tools.ScheduleHelper
import app.model.RestSlot
import app.model.SimpleChooseBean
import app.model.TeacherSchedule
import util.DateUtil
import app.clazz.ClassViewModel

class ParentScheduleSettingActivity : ViewModelActivity<ClassViewModel, ActivityStudentScheduleBinding>() {

    /**
     * Month in "yyyy-MM" form, set by loadMonth; the observer reads it to build the day schemes,
     * and submissions send it along.
     */
    private var currentMonth : String? = null
    /**
     * Last response from familyRestDetail; while it is null, loadPeriodForDate hands null periods
     * to the helper.
     */
    private var scheduleData: TeacherSchedule? = null
    private var selectMonth = false

    /**
     * Read from the extra that start() puts in; nullToEmpty is applied wherever it is sent.
     */
    private val studentId: String? by lazy { intent.getStringExtra("studentId") }
    /**
     * Defaults to false, so only callers that pass true get the submit button.
     */
    private val mainParent : Boolean by lazy { intent.getBooleanExtra("mainParent", false) }
    override val viewModel: ClassViewModel by viewModels()
    /**
     * Lazy because it needs binding, which only exists once the binding callbacks run.
     */
    private val detailView: SchedulePeriodHelper by lazy {
        SchedulePeriodHelper(binding.scheduleDetailLayout, this)
    }

    override fun getPageTitle(): String = "作息表"

    override fun initBinding(binding: ActivityStudentScheduleBinding) = with(binding) {
        // The layout's mode and weekday buttons, under the ids this screen reads.
        noRadio.id = R.id.dateButton
        weekRadio.id = R.id.repeatButton
        listOf(week1, week2, week3, week4, week5, week6, week7).zip(listOf(R.id.monButton, R.id.tuesButton,
            R.id.wedButton, R.id.thrButton, R.id.friButton, R.id.satButton, R.id.sunButton)).forEach { (v, id) -> v.id = id }
        // Open-time and calendar-setting controls stay hidden on this screen, so their selected
        // states only change in code.
        binding.setOpenTimeText.visibility = View.GONE
        binding.calendarSetText.visibility = View.GONE

        binding.schoolTypeGroup.visibility = View.GONE
        // Only a main parent can reach the edit and submit flow, because it all hangs off this
        // button.
        binding.periodSubmitText.visibility = if (mainParent) View.VISIBLE else View.GONE

        binding.currentDateText.text = DateUtil.formatTime(System.currentTimeMillis(), "yyyy年MM月")
        // 直接加载当月
        val nowMonth = DateUtil.formatTime(System.currentTimeMillis(), "yyyy-MM")
        // Requests the current month straight away; the observer then draws the calendar and loads
        // the selected day.
        loadMonth(nowMonth, true)
    }

    override fun afterBinding(binding: ActivityStudentScheduleBinding) = with(binding) {
        // The weekday row shows in repeat mode, and also whenever the screen is not in edit mode.
        binding.timeModeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            binding.weekGroup.visibility = if (checkedId == R.id.repeatButton || !binding.periodSubmitText.isSelected) View.VISIBLE else View.GONE
            refreshSelectedDay()
        }

        binding.startSchoolTimeText.onClick {
            showTimePicker(true)
        }
        binding.endSchoolTimeText.onClick {
            showTimePicker(false)
        }

        binding.calendarView.setOnMonthChangeListener { year, month ->
            binding.currentDateText.text = "${year}年${month}月"
            // Pads the month so the key matches the "yyyy-MM" form used at start, e.g. month 3
            // becomes "03".
            val monthStr = String.format("%02d", month)
            loadMonth("$year-$monthStr", true)
        }

        binding.calendarSetText.onClick {
            binding.calendarView.requestLayout()
            // updateCalendarSetState stores the inverse of its argument in isSelected, so passing
            // the current value toggles the state.
            updateCalendarSetState(binding.calendarSetText.isSelected)
        }

        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: CalendarDate?) {}

            override fun onCalendarSelect(calendar: CalendarDate?, clicked: Boolean) {
                refreshSelectedDay()
            }
        })

        binding.lastMonthText.onClick {
            binding.calendarView.scrollToPre()
        }

        binding.nextMonthText.onClick {
            binding.calendarView.scrollToNext()
        }

        binding.periodSubmitText.onClick {
            if (binding.periodSubmitText.isSelected) {
                // In date mode a selected day whose timestamp is already past is refused before
                // anything else is checked.
                val isRepeatMode = binding.timeModeRadioGroup.checkedRadioButtonId == R.id.repeatButton
                if (!isRepeatMode) {
                    val selectedStamp = binding.calendarView.selectedCalendar.getTimeInMillis()
                    if (System.currentTimeMillis() > selectedStamp) {
                        ToastUtils.showShort("不能对过去的时间设置日重复")
                        return@onClick
                    }
                }
                // Stops without a toast here when the helper reports unfilled periods.
                if (!detailView.isAllFilled()) {
                    return@onClick
                }
                // Only periods whose from is "family" are submitted; periods from any other source
                // are dropped.
                val businessPeriods = detailView.getPeriods()
                    ?.filter { it.from == "family" }
                val weekSet = mutableListOf<String>()
                if (isRepeatMode) {
                    // Collects the labels of the selected weekday buttons in the order they appear
                    // in weekGroup.
                    binding.weekGroup.children.forEach { child ->
                        if (child is TextView && child.isSelected) {
                            when (child.id) {
                                R.id.monButton -> weekSet.add("周一")
                                R.id.tuesButton -> weekSet.add("周二")
                                R.id.wedButton -> weekSet.add("周三")
                                R.id.thrButton -> weekSet.add("周四")
                                R.id.friButton -> weekSet.add("周五")
                                R.id.satButton -> weekSet.add("周六")
                                R.id.sunButton -> weekSet.add("周日")
                            }
                        }
                    }
                    if (weekSet.isEmpty()) {
                        ToastUtils.showShort("请选择重复星期")
                        return@onClick
                    }
                }
                val repeat: String
                val day: String
                if (isRepeatMode) {
                    // In repeat mode, repeat holds the comma-joined weekday labels and day is
                    // "week". In date mode, repeat holds the selected date as "yyyy-MM-dd" and day
                    // is "no".
                    repeat = weekSet.joinToString(",") { it }
                    day = "week"
                } else {
                    // Falls back to timestamp 0 when no day is selected.
                    val dateStamp = binding.calendarView.selectedCalendar?.getTimeInMillis() ?: 0L
                    val dateText = DateUtil.formatTime(dateStamp, "yyyy-MM-dd")
                    repeat = dateText
                    day = "no"
                }
                val schedruleList = arrayListOf<RestSlot>()
                // A null period list is sent as an empty list.
                businessPeriods?.let { schedruleList.addAll(it) }
                viewModel.saveRepeatSchedule(studentId.nullToEmpty(), day, repeat, schedruleList, currentMonth)
            } else {
                // Passing false sets isSelected to true, so the next click on this button submits.
                updatePeriodMode(false)
                // 切回按日期模式并重新加载选中日期
                val dateStamp = binding.calendarView.selectedCalendar?.getTimeInMillis() ?: 0L
                val date = DateUtil.formatTime(dateStamp, "yyyy-MM-dd")
                // When this changes the checked id, the group listener also runs
                // refreshSelectedDay, which loads the periods again without resetting the mode.
                binding.timeModeRadioGroup.check(R.id.dateButton)
                loadPeriodForDate(date, false)
            }
        }
        binding.addPeriodText.onClick {
            // A blank row is added only when the helper reports that its current settings are
            // saved.
            if (detailView.checkSettingsSaved()) {
                detailView.addBlankPeriod()
            }
        }
        // In edit mode, tapping a weekday button makes it the only selected one; outside edit
        // mode, taps change nothing.
        binding.weekGroup.children.forEach {
            if (it is TextView) {
                it.onClick { view ->
                    if (binding.periodSubmitText.isSelected) {
                        binding.weekGroup.children.forEach { itemView ->
                            if (itemView is TextView) {
                                itemView.isSelected = view.id == itemView.id
                            }
                        }
                    }
                }
            }
        }
    }

    override fun bindViewModel(viewModel: ClassViewModel) = with(viewModel) {
        viewModel.familyRestDetail.observe(this@ParentScheduleSettingActivity) { schedule ->
            scheduleData = schedule
            // Passing true shows the read-only time texts and hides the editable ones.
            updateSetOpenTimeState(true)
            val team = schedule.team
            val startTime = team?.start_time.orDefault("-")
            // The end time falls back to "-" when there is no start time either, and to "暂定" when
            // a start exists. For example, start "08:00" with a null end shows "暂定".
            val endTime = team?.end_time.orDefault(
                if (team?.start_time.isNullOrBlank()) "-" else "暂定"
            )
            binding.startSchoolTimeShowText.text = startTime
            binding.endSchoolTimeShowText.text = endTime
            binding.startSchoolTimeText.text = startTime
            binding.endSchoolTimeText.text = endTime

            // 刷新日历
            try {
                // Rebuilds the schemes only when currentMonth splits into exactly a year and a
                // month.
                val parts = currentMonth?.split("-")
                if (parts != null && parts.size == 2) {
                    val year = parts[0].toIntOrDefault()
                    val month = parts[1].toIntOrDefault()
                    val date = CalendarDate().apply {
                        setYear(year)
                        setMonth(month)
                    }
                    val schemes = HashMap<String, CalendarDate>()
                    // Days in the month; February uses the calendar date's leap-year check, so a
                    // leap February gives 29.
                    val dayCount = when (month) {
                        1, 3, 5, 7, 8, 10, 12 -> 31
                        4, 6, 9, 11 -> 30
                        2 -> if (date.isLeapYear) 29 else 28
                        else -> 30
                    }

                    for (day in 1..dayCount) {
                        date.setDay(day)
                        // Each day's key is "yyyyMMdd". A server date matches only if it has three
                        // dash parts; those parts are zero-padded with no separator, so month 3,
                        // day 5 become "03" and "05".
                        val key = DateUtil.formatTime(date.getTimeInMillis(), "yyyyMMdd")
                        val calendar = schedule.calendar
                        val matched = calendar?.firstOrNull { it.date.split("-").size == 3 && it.date.formatDayKey("") == key }
                        val label = matched?.type
                        // Priority: the server's type label, then weekend, then school day. Every
                        // day of the month gets exactly one scheme.
                        if (!label.isNullOrBlank()) {
                            schemes[key] = buildScheme(label)
                        } else if (CalendarUtils.isWeekend(date)) {
                            schemes[key] = buildScheme("周末")
                        } else {
                            schemes[key] = buildScheme("上课日")
                        }
                    }
                    // Replaces the whole scheme map, so labels from a previously shown month do
                    // not remain.
                    binding.calendarView.setSchemeDate(schemes)
                }
            } catch (e: Exception) {
            }

            // 加载当前
            val dateStamp = binding.calendarView.selectedCalendar?.getTimeInMillis() ?: 0L
            val today = DateUtil.formatTime(dateStamp, "yyyy-MM-dd")
            loadPeriodForDate(today, true)
            // Also syncs the weekday button; this loads the same day's periods a second time
            // without touching the mode.
            refreshSelectedDay()
        }
    }

    // 选择类型后提交到指定日期
    fun showCopyDialog(date: String) {
        val dialog = OptionBottomDialog<SimpleChooseBean>()
        dialog.setOptions(ScheduleHelper.dayTypes())
        dialog.setAdapter(TitleTextBinder())
        dialog.setItemsCallback(object : ItemsCallback<SimpleChooseBean> {
            override fun onItems(list: List<SimpleChooseBean>?) {
                // Uses the content of the first chosen option, or an empty string when nothing is
                // chosen, as the type sent for the date.
                val copyDate = (list?.firstOrNull() as SimpleChooseBean?)?.content.nullToEmpty()
                viewModel.attendanceByDate(studentId.nullToEmpty(), date, copyDate)
            }
        })
        dialog.show(supportFragmentManager)
    }

    fun showTimePicker(isStart: Boolean) {
        // Only writes the formatted time into the editable text; nothing is saved here.
        val dialog = CustomDatePickerDialog.newInstance(0).setOnConfirmListener { selectedTime ->
            val timeText = DateUtil.formatTime(selectedTime, DateUtil.TIME_PATTERN)
            if (isStart) {
                binding.startSchoolTimeText.text = timeText
            } else {
                binding.endSchoolTimeText.text = timeText
            }
        }
        dialog.show(supportFragmentManager)
    }

    private fun refreshSelectedDay() {
        try {
            val selected = binding.calendarView.selectedCalendar
            val dateText = DateUtil.formatTime(selected?.getTimeInMillis() ?: 0L, "yyyy-MM-dd")
            // 选择周几
            val weekId = when (selected?.getWeek() ?: 0) {
                1 -> R.id.monButton
                2 -> R.id.tuesButton
                3 -> R.id.wedButton
                4 -> R.id.thrButton
                5 -> R.id.friButton
                6 -> R.id.satButton
                else -> R.id.sunButton
            }
            // findViewById can find these ids because initBinding assigned them to the weekday
            // views.
            selectWeekButton(findViewById(weekId))
            loadPeriodForDate(dateText)
            // When the calendar-setting state is selected, every day change also opens the type
            // dialog for that date.
            if (binding.calendarSetText.isSelected) {
                val dialogDate = DateUtil.formatTime(selected?.getTimeInMillis() ?: 0L, "yyyy-MM-dd")
                showCopyDialog(dialogDate)
            }
        } catch (e: Exception) {
            // Any exception while switching days ends in this toast instead of propagating.
            ToastUtils.showShort("日历切换失败")
        }
    }

    private fun loadMonth(month: String, selected: Boolean) {
        // Both fields are written before validation, so a malformed month still replaces
        // currentMonth but sends no request.
        this.currentMonth = month
        this.selectMonth = selected
        val parts = month.split("-")
        if (parts.size != 2) return
        viewModel.restOpenDetailFamily(studentId.nullToEmpty(), parts[0], parts[1])
    }

    /**
     * A true argument shows the selected background and stores false, and the reverse, so each
     * call flips the state.
     */
    private fun updateCalendarSetState(selected: Boolean) {
        if (selected) {
            binding.calendarSetText.setBackgroundResource(R.drawable.bg_common_main_select)
            binding.calendarSetText.text = "设置日历表"
        } else {
            binding.calendarSetText.setBackgroundResource(R.drawable.bg_common_main)
            binding.calendarSetText.text = "确认设置"
        }
        binding.calendarSetText.isSelected = !selected
    }

    private fun updateSetOpenTimeState(selected: Boolean) {
        // A true argument means view mode and leaves isSelected false.
        binding.setOpenTimeText.isSelected = !selected
        if (selected) {
            binding.setOpenTimeText.setBackgroundResource(R.drawable.bg_common_main_select)
            binding.setOpenTimeText.text = "设置"
        } else {
            binding.setOpenTimeText.setBackgroundResource(R.drawable.bg_common_main)
            binding.setOpenTimeText.text = "提交设置"
        }
        binding.endSchoolTimeText.visibility = if (selected) View.GONE else View.VISIBLE
        binding.endSchoolTimeShowText.visibility = if (selected) View.VISIBLE else View.GONE
        binding.startSchoolTimeText.visibility = if (selected) View.GONE else View.VISIBLE
        binding.startSchoolTimeShowText.visibility = if (selected) View.VISIBLE else View.GONE
    }

    /**
     * Picks the period source by mode. When editing in repeat mode, it uses the weekday's rest,
     * and date is ignored. When editing in date mode, it uses the matching day's no_rest. When
     * viewing, it uses that day's date_rest. Day entries are matched after normalizing to
     * "yyyy-MM-dd"; no match gives null periods.
     */
    private fun loadPeriodForDate(date: String, inputs: Boolean = false) {
        val selected = binding.calendarView.selectedCalendar
        val isRepeatMode = binding.timeModeRadioGroup.checkedRadioButtonId == R.id.repeatButton
        val periods = if (binding.periodSubmitText.isSelected) {
            if (isRepeatMode) {
                val week = selected?.getWeek() ?: 0
                scheduleData?.getWeekDayRest(week)
            } else {
                scheduleData?.calendar
                    ?.firstOrNull { it.date.split("-").size == 3 && it.date.formatDayKey("-") == date }
                    ?.no_rest
            }
        } else {
            scheduleData?.calendar
                ?.firstOrNull { it.date.split("-").size == 3 && it.date.formatDayKey("-") == date }
                ?.date_rest
        }
        detailView.refreshPeriods(periods, isRepeatMode)
        if (inputs) {
            // This text is replaced right away, because updatePeriodMode(true) sets its own label.
            binding.periodSubmitText.text = "设置时段模式"
            updatePeriodMode(true)
        }
    }

    /**
     * A true argument is view mode: mode radios, add button and notice are hidden, and the helper
     * is read-only. False is edit mode. isSelected always stores the inverse, which is how the
     * submit click tells the modes apart.
     */
    private fun updatePeriodMode(selected: Boolean) {
        if (selected) {
            binding.periodSubmitText.setBackgroundResource(R.drawable.bg_common_main_select)
            binding.periodSubmitText.text = "设置时间段模式"
            binding.timeModeRadioGroup.visibility = View.GONE
            binding.weekGroup.visibility = View.VISIBLE
            binding.addPeriodText.visibility = View.GONE
            binding.noticeText.visibility = View.GONE
            detailView.setEditable(false)
        } else {
            binding.periodSubmitText.setBackgroundResource(R.drawable.bg_common_main)
            binding.periodSubmitText.text = "提交"
            binding.timeModeRadioGroup.visibility = View.VISIBLE
            binding.weekGroup.visibility = View.VISIBLE
            detailView.setEditable(true)
            binding.addPeriodText.visibility = View.VISIBLE
            binding.noticeText.visibility = View.VISIBLE
        }
        binding.periodSubmitText.isSelected = !selected
    }

    private fun selectWeekButton(button: View) {
        binding.weekGroup.children.forEach { child ->
            if (child is TextView) {
                child.isSelected = button.id == child.id
            }
        }
    }

    /**
     * The scheme's object records whether calendar setting was selected when the scheme was built;
     * later changes to that state do not update existing schemes.
     */
    private fun buildScheme(label: String?): CalendarDate {
        val scheme = CalendarDate()
        scheme.setScheme(label)
        val scheme_style = CalendarDate.Scheme()
        scheme_style.setObj(binding.calendarSetText.isSelected)
        scheme.addScheme(scheme_style)
        return scheme
    }

    /**
     * Needs at least three dash parts; every caller checks for exactly three before calling. Year,
     * month and day are zero-padded to 4, 2 and 2 digits and joined with the separator.
     */
    private fun String.formatDayKey(separator: String): String {
        val parts = this.split("-")
        val year = "%04d".format(parts[0].toIntOrDefault())
        val month = "%02d".format(parts[1].toIntOrDefault())
        val day = "%02d".format(parts[2].toIntOrDefault())
        return "$year$separator$month$separator$day"
    }

    companion object {
        /**
         * Puts in the two extras that the lazy fields read back when the activity starts.
         */
        fun start(context: Context, studentId: String, mainParent: Boolean) {
            val intent = Intent(context, ParentScheduleSettingActivity::class.java)
            intent.putExtra("studentId", studentId)
            intent.putExtra("mainParent", mainParent)
            context.startActivity(intent)
        }
    }
}
