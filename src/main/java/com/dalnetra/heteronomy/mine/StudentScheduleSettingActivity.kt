/*
 * Shows and edits a student's monthly rest timetable: a month calendar marked per day, the school
 * start and end times, and the rest periods of the picked day or weekday. Changing month calls
 * setSelectedDate, which asks ClassViewModel for that month. Each studentRestDetail result is
 * stored in scheduleData, repaints the day labels and reloads the period list.
 * periodSubmitText.isSelected is the shared switch between view mode (false) and edit mode (true):
 * applyScheduleToDetail, the weekday handlers and the submit branch all read it, and
 * updatePeriodMode is what sets it.
 */
package com.dalnetra.heteronomy.mine

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.databinding.ActivityStudentScheduleBinding
import com.dalnetra.heteronomy.view.SchedulePeriodHelper
import com.blankj.utilcode.util.ToastUtils
import com.haibin.calendarview.CalendarView
import app.ext.orDefault
import ext.onClick
import app.ext.toSafeInt
import app.ui.ViewModelActivity
import app.clazz.ClassViewModel
import util.DateUtil
import app.dialog.CustomDatePickerDialog
import app.model.RestSlot
import app.model.TeacherSchedule
import com.haibin.calendarview.Calendar as CalendarDate
import com.haibin.calendarview.CalendarUtil as CalendarUtils

class StudentScheduleSettingActivity : ViewModelActivity<ClassViewModel, ActivityStudentScheduleBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, StudentScheduleSettingActivity::class.java))
        }
    }

    override val viewModel: ClassViewModel by viewModels()
    /**
     * Built lazily on first use, so it needs mBinding to exist already; it owns the editable
     * period rows that applyScheduleToDetail fills and the submit handler reads back.
     */
    private val scheduleDetailHelper by lazy { SchedulePeriodHelper(mBinding.scheduleDetailLayout, this) }

    /**
     * Month key in "yyyy-MM" form; it picks the month whose days get labels and is sent along when
     * saving.
     */
    private var selectedDate: String? = null
    private var dateReady: Boolean = false

    /**
     * Last result from studentRestDetail; while it is null, applyScheduleToDetail passes null
     * periods to the helper.
     */
    private var scheduleData: TeacherSchedule? = null

    override fun getPageTitle(): String {
        return "作息表"
    }

    override fun initBinding(binding: ActivityStudentScheduleBinding): Unit = with(binding) {
        // The layout's mode and weekday views carry other id names than the ones this screen reads.
        noRadio.id = R.id.time_mode_date
        weekRadio.id = R.id.time_mode_week
        // Ids are given by position, so weekGroup must hold at least seven children in
        // Monday-to-Sunday order; the when blocks that map ids to weekday names rely on this
        // order.
        listOf(R.id.select_week_mon, R.id.select_week_tur, R.id.select_week_wed, R.id.select_week_thu,
            R.id.select_week_fry, R.id.select_week_sat, R.id.select_week_sun).forEachIndexed { i, id -> weekGroup.getChildAt(i).id = id }

        // These three views stay hidden for the whole screen; calendarSetText is still read by
        // buildSchemeForDate through its selected state.
        setOpenTimeText.visibility = View.GONE
        calendarSetText.visibility = View.GONE
        schoolTypeGroup.visibility = View.GONE

        mBinding.currentDateText.text = DateUtil.format(System.currentTimeMillis(), "yyyy年MM月")
        //加载课表
        val currentMonth = DateUtil.format(System.currentTimeMillis(), "yyyy-MM")
        // Loads the current month at once, so the first labels and periods appear without any user
        // action.
        setSelectedDate(currentMonth, true)
    }

    override fun afterBinding(binding: ActivityStudentScheduleBinding): Unit = with(binding) {
        // 时间模式切换
        timeModeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            val isFixedMode = checkedId != R.id.time_mode_week
            val isSelected = periodSubmitText.isSelected
            val enabled = !(isFixedMode && isSelected)
            weekGroup.visibility = if (enabled) View.VISIBLE else View.GONE
            // Reselects the calendar day's weekday and reloads the periods, because
            // applyScheduleToDetail picks its source from the radio state.
            selectWeekOfSelectedDate()
        }

        // 上学开始时间
        startSchoolTimeText.onClick {
            showTimePicker(true)
        }
        // 上学结束时间
        endSchoolTimeText.onClick {
            showTimePicker(false)
        }

        calendarView.setOnMonthChangeListener { year, month ->
            mBinding.currentDateText.text = "$year" +"年${month}月"
            val dateStr = String.format("%02d", month)
            setSelectedDate("${year}-${dateStr}", true)
        }

        mBinding.calendarSetText.onClick {
            // The button toggles: a selected button calls updateCalendarSetButton(true), which
            // clears the selection, and an unselected one sets it; new day labels copy this state
            // into their scheme.
            mBinding.calendarView.requestLayout()
            updateCalendarSetButton(calendarSetText.isSelected)
        }
        lastMonthText.onClick {
            calendarView.scrollToPre()
        }
        nextMonthText.onClick {
            calendarView.scrollToNext()
        }
        mBinding.calendarView.setOnCalendarSelectListener(object :CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: CalendarDate?) {
            }

            override fun onCalendarSelect(calendar: CalendarDate, isClick: Boolean) {
                selectWeekOfSelectedDate()
            }
        })
        // 提交设置
        periodSubmitText.onClick {
            // Selected means edit mode, so this branch validates and saves; the else branch
            // switches from view mode into edit mode.
            if (mBinding.periodSubmitText.isSelected) {
                // 时间重复性
                val isFixedMode = timeModeRadioGroup.checkedRadioButtonId == R.id.time_mode_week
                if (!isFixedMode) {
                    // A single-date repeat is refused when the selected day's timestamp is earlier
                    // than now.
                    val selectTimeStamp = mBinding.calendarView.selectedCalendar.getTimeInMillis()
                    if (System.currentTimeMillis() > selectTimeStamp) {
                        ToastUtils.showShort("不能对过去的时间设置日重复")
                        return@onClick
                    }
                }

                if (!scheduleDetailHelper.isAllFilled()) {
                    return@onClick
                }

                // Only slots whose from is "student" are sent; slots from other sources are left
                // out of the save.
                val periods = scheduleDetailHelper.getPeriods()?.filter { it.from == "student" }
                val weeks = ArrayList<String>()
                if (isFixedMode) {
                    // The weekday click handler below leaves one weekday selected, so weeks
                    // usually holds a single name; ids the when does not know give "" and are
                    // skipped.
                    weekGroup.children.forEach {
                        if (it is TextView) {
                            if (it.isSelected) {
                                val week = when (it.id) {
                                    R.id.select_week_mon -> "周一"
                                    R.id.select_week_tur -> "周二"
                                    R.id.select_week_wed -> "周三"
                                    R.id.select_week_thu -> "周四"
                                    R.id.select_week_fry -> "周五"
                                    R.id.select_week_sat -> "周六"
                                    R.id.select_week_sun -> "周日"
                                    else -> ""
                                }
                                if (!week.isBlank()) {
                                    weeks.add(week)
                                }
                            }
                        }
                    }
                    if (weeks.isEmpty()) {
                        ToastUtils.showShort("请选择重复星期")
                        return@onClick
                    }
                }

                val mode: String
                val dateStr: String
                // Week mode sends the weekday names joined with commas; date mode sends the
                // selected day as "yyyy-MM-dd", or the format of 0L if no day is selected.
                if (timeModeRadioGroup.checkedRadioButtonId == R.id.time_mode_week) {
                    mode = "week"
                    dateStr = weeks.joinToString(",") { it }
                } else {
                    mode = "no"
                    val selectTimeStamp = mBinding.calendarView.selectedCalendar?.getTimeInMillis() ?: 0L
                    dateStr = DateUtil.format(selectTimeStamp, "yyyy-MM-dd")
                }

                val lastRested = ArrayList<RestSlot>()
                periods?.let { lastRested.addAll(it) }
                //保存状态
                viewModel.saveRepeatScheduleForAll(mode, dateStr, lastRested, selectedDate)
            } else {
                updatePeriodMode(false)
                val selectTimeStamp = mBinding.calendarView.selectedCalendar?.getTimeInMillis() ?: 0L
                val selectedDay = DateUtil.format(selectTimeStamp, "yyyy-MM-dd")
                // Entering edit mode always starts in single-date mode, and the detail is reloaded
                // from that day's no_rest list.
                mBinding.timeModeRadioGroup.check(R.id.time_mode_date)
                applyScheduleToDetail(selectedDay)
            }
        }
        // 添加时段
        addPeriodText.onClick {
            // A blank row is added only when the helper reports that the current settings are
            // saved.
            if (scheduleDetailHelper.checkSettingsSaved()) {
                scheduleDetailHelper.addBlankPeriod()
            }
        }
        weekGroup.children.forEach { child ->
            if (child is TextView) {
                child.onClick { clickView ->
                    if (mBinding.periodSubmitText.isSelected) {
                        mBinding.weekGroup.children.forEach {
                            if (it is TextView) {
                                it.isSelected = (clickView.id == it.id)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun bindViewModel(viewModel: ClassViewModel): Unit = with(viewModel) {

        viewModel.studentRestDetail.observe(this@StudentScheduleSettingActivity) {scheduleTable ->

            scheduleData = scheduleTable
            // Each new result puts the open-time area back into display mode, so unsaved text from
            // the time pickers is hidden.
            updateOpenTimeButton(true)
            //填充时间
            val team = scheduleTable.team
            val startTime = team?.start_time.orDefault("-")
            // With no start time the end shows "-"; with a start time but no end time it shows
            // "暂定".
            val endTime = team?.end_time.orDefault(if (team?.start_time.isNullOrBlank()) "-" else "暂定")
            mBinding.startSchoolTimeShowText.text = startTime
            mBinding.endSchoolTimeShowText.text = endTime

            mBinding.startSchoolTimeText.text = startTime
            mBinding.endSchoolTimeText.text = endTime

            try {
                val selDates = selectedDate?.split("-")
                // Labels are built only for a valid "yyyy-MM" key; any exception inside is
                // swallowed, so a bad response leaves the previous labels in place.
                if (selDates != null && selDates.size == 2) {
                    val year = selDates[0].toSafeInt()
                    val month = selDates[1].toSafeInt()
                    val calendar = CalendarDate()
                    calendar.setYear(year)
                    calendar.setMonth(month)

                    val calendars = HashMap<String, CalendarDate>()
                    val days: Int
                    // Days per month; February checks for a leap year, and a month outside 1..12
                    // counts as 30 days.
                    when(month) {
                        1 -> days = 31
                        2 -> days = if (calendar.isLeapYear()) 29 else 28
                        3 -> days = 31
                        4 -> days = 30
                        5 -> days = 31
                        6 -> days = 30
                        7 -> days = 31
                        8 -> days = 31
                        9 -> days = 30
                        10 -> days = 31
                        11 -> days = 30
                        12 -> days = 31
                        else -> days = 30
                    }

                    for (i in 1 ..days) {
                        calendar.setDay(i)
                        val yyyyMMdd = DateUtil.format(calendar.getTimeInMillis(), "yyyyMMdd")
                        // Server dates are padded before comparing, so an entry "y-3-5" matches
                        // the calendar key as y0305; entries that do not split into three parts
                        // never match.
                        val rest = scheduleTable.calendar?.firstOrNull { daySchedule ->
                            val dates = daySchedule.date.split("-")
                            if (dates.size == 3) {
                                val yStr = String.format("%04d", dates[0].toSafeInt())
                                val mStr = String.format("%02d", dates[1].toSafeInt())
                                val dStr = String.format("%02d", dates[2].toSafeInt())
                                val dString = "${yStr}${mStr}${dStr}"
                                yyyyMMdd == dString
                            } else {
                                false
                            }
                        }?.type
                        // A day with its own non-blank type uses that label; otherwise it is "周末"
                        // on weekends and "上课日" on other days.
                        if (!rest.isNullOrEmpty() && !rest.isBlank()) {
                            calendars[yyyyMMdd] = buildSchemeForDate(rest)
                        } else if (CalendarUtils.isWeekend(calendar)) {
                            calendars[yyyyMMdd] = buildSchemeForDate("周末")
                        } else {
                            calendars[yyyyMMdd] = buildSchemeForDate("上课日")
                        }
                    }
                    mBinding.calendarView.setSchemeDate(calendars)
                }
            } catch (e: Exception) {
            }
            // 加载详细信息
            val selectTimeStamp = mBinding.calendarView.selectedCalendar?.getTimeInMillis() ?: 0L
            val selectedDay = DateUtil.format(selectTimeStamp, "yyyy-MM-dd")
            // force resets the period button to view mode after every load, so a reload ends any
            // edit in progress.
            applyScheduleToDetail(selectedDay, true)
            selectWeekOfSelectedDate()
        }
    }

    private fun selectWeekOfSelectedDate() {
        try {
            val selectTimeStamp = mBinding.calendarView.selectedCalendar?.getTimeInMillis() ?: 0L
            val date = DateUtil.format(selectTimeStamp, "yyyy-MM-dd")
            // The calendar reports Sunday as 0 and Monday to Saturday as 1 to 6; any other value
            // falls back to Sunday.
            val weekIdx = mBinding.calendarView.selectedCalendar?.getWeek() ?: 0
            val weekId = when(weekIdx) {
                1 -> R.id.select_week_mon
                2 -> R.id.select_week_tur
                3 -> R.id.select_week_wed
                4 -> R.id.select_week_thu
                5 -> R.id.select_week_fry
                6 -> R.id.select_week_sat
                0 -> R.id.select_week_sun
                else -> R.id.select_week_sun
            }
            // findViewById finds these views only because initBinding gave the weekday children
            // these ids.
            val view = findViewById<View>(weekId)
            selectWeekView(view)
            // 加载详细信息
            applyScheduleToDetail(date)
        } catch (e: Exception) {
            // Any failure while finding the weekday or loading its detail shows a toast instead of
            // crashing.
            ToastUtils.showShort("日历切换失败")
        }
    }

    private fun setSelectedDate(date: String, ready: Boolean) {
        selectedDate = date
        dateReady = ready
        val selDates = date.split("-")
        // Any key that does not split into exactly year and month is stored but never requested.
        if (selDates.size != 2) {
            return
        }
        viewModel.restOpenDetailStudent(selDates[0], selDates[1])
    }

    private fun updateCalendarSetButton(settingModel: Boolean) {
        // 设置日历表
        if (settingModel) {
            mBinding.calendarSetText.setBackgroundResource(R.drawable.shape_rec_yellow_12)
            mBinding.calendarSetText.text = "设置日历表"
        } else {
            mBinding.calendarSetText.setBackgroundResource(R.drawable.ic_submit_bg)
            mBinding.calendarSetText.text = "确认设置"
        }
        // Selected means the button is in confirm state, the opposite of settingModel.
        mBinding.calendarSetText.isSelected = !settingModel
    }

    /**
     * settingModel true is display mode: the read-only time texts are shown and the editable ones
     * hidden; false swaps them.
     */
    private fun updateOpenTimeButton(settingModel: Boolean) {
        mBinding.setOpenTimeText.isSelected = !settingModel
        if (settingModel) {
            mBinding.setOpenTimeText.setBackgroundResource(R.drawable.shape_rec_yellow_12)
            mBinding.setOpenTimeText.text = "设置"
        } else {
            mBinding.setOpenTimeText.setBackgroundResource(R.drawable.ic_submit_bg)
            mBinding.setOpenTimeText.text = "提交设置"
        }

        mBinding.endSchoolTimeText.visibility = if (settingModel) View.GONE else View.VISIBLE
        mBinding.endSchoolTimeShowText.visibility = if (settingModel) View.VISIBLE else View.GONE
        mBinding.startSchoolTimeText.visibility = if (settingModel) View.GONE else View.VISIBLE
        mBinding.startSchoolTimeShowText.visibility = if (settingModel) View.VISIBLE else View.GONE
    }

    private fun applyScheduleToDetail(dateStr: String, force: Boolean = false) {

        val calendar = mBinding.calendarView.selectedCalendar
        val isFixedMode = mBinding.timeModeRadioGroup.checkedRadioButtonId == R.id.time_mode_week
        val isSelected = mBinding.periodSubmitText.isSelected

        // Source of periods: in edit week mode, the weekday's repeating rests; in edit date mode,
        // the day's no_rest; in view mode, the day's date_rest whatever radio is checked.
        val rests: List<RestSlot>?
        if (isSelected) {
            if (isFixedMode) {
                rests = scheduleData?.getWeekDayRest(calendar?.getWeek() ?: 0)

            } else {
                rests = scheduleData?.calendar?.firstOrNull { daySchedule ->
                    val dates = daySchedule.date.split("-")
                    // This match assumes every date has three parts; unlike the label loop in
                    // bindViewModel, it makes no size check before indexing.
                    val yStr = String.format("%04d", dates[0].toSafeInt())
                    val mStr = String.format("%02d", dates[1].toSafeInt())
                    val dStr = String.format("%02d", dates[2].toSafeInt())
                    val dString = "${yStr}-${mStr}-${dStr}"
                    dateStr == dString
                }?.no_rest
            }
        } else {
            rests = scheduleData?.calendar?.firstOrNull { daySchedule ->
                val dates = daySchedule.date.split("-")
                val yStr = String.format("%04d", dates[0].toSafeInt())
                val mStr = String.format("%02d", dates[1].toSafeInt())
                val dStr = String.format("%02d", dates[2].toSafeInt())
                val dString = "${yStr}-${mStr}-${dStr}"
                dateStr == dString
            }?.date_rest
        }

        scheduleDetailHelper.refreshPeriods(rests?.toMutableList(), isFixedMode)
        if (force) {
            // This text is replaced at once by updatePeriodMode(true), which sets "设置时间段模式".
            mBinding.periodSubmitText.text = "设置时段模式"
            updatePeriodMode(true)
        }
    }

    /**
     * settingModel true is view mode: rows are read-only and the mode radios, add button and
     * notice are hidden; false is edit mode, where all of them show.
     */
    private fun updatePeriodMode(settingModel: Boolean) {
        if (settingModel) {
            mBinding.periodSubmitText.setBackgroundResource(R.drawable.shape_rec_yellow_12)
            mBinding.periodSubmitText.text = "设置时间段模式"
            mBinding.timeModeRadioGroup.visibility = View.GONE
            mBinding.weekGroup.visibility = View.VISIBLE
            mBinding.addPeriodText.visibility = View.GONE
            mBinding.noticeText.visibility = View.GONE
            scheduleDetailHelper.setEditable(false)
        } else {
            mBinding.periodSubmitText.setBackgroundResource(R.drawable.ic_submit_bg)
            mBinding.periodSubmitText.text = "提交"
            mBinding.timeModeRadioGroup.visibility = View.VISIBLE
            mBinding.weekGroup.visibility = View.VISIBLE
            scheduleDetailHelper.setEditable(true)
            mBinding.addPeriodText.visibility = View.VISIBLE
            mBinding.noticeText.visibility = View.VISIBLE
        }
        // This flag is the mode switch that the submit handler, the weekday handlers and
        // applyScheduleToDetail all read.
        mBinding.periodSubmitText.isSelected = !settingModel
    }

    /**
     * Marks only the child whose id equals the given view's id as selected, and clears all the
     * others.
     */
    private fun selectWeekView(view: View) {
        mBinding.weekGroup.children.forEach { child ->
            if (child is TextView) {
                child.isSelected = view.id == child.id
            }
        }
    }

    private fun buildSchemeForDate(title: String): CalendarDate {
        val calendarDate = CalendarDate()
        calendarDate.setScheme(title)
        val style = CalendarDate.Scheme()
        // The scheme object holds the calendar-setting button's selected state at the time the
        // label is built.
        style.setObj(mBinding.calendarSetText.isSelected)
        calendarDate.addScheme(style)
        return calendarDate
    }

    private fun showTimePicker(isStartTime: Boolean) {
        // The chosen time goes only into the editable start or end text; nothing else in this file
        // saves it.
        val dp = CustomDatePickerDialog.newInstance(0).setOnConfirmListener { timestamp ->
            val resTime = DateUtil.format(timestamp, DateUtil.TIME_PATTERN)
            if (isStartTime) {
                mBinding.startSchoolTimeText.text = resTime
            } else {
                mBinding.endSchoolTimeText.text = resTime
            }
        }
        dp.show(supportFragmentManager)
    }
}
