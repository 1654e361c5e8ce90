/*
 * Lets a user view and, when the screen is launched editable, change a class's term dates, day
 * types and daily rest periods on a month calendar. Each month shown is fetched with
 * ClassViewModel.restOpenDetail. The restDetail result is kept in scheduleData, drawn as per-day
 * scheme labels, and used to fill SchedulePeriodHelper with the selected day's periods. Three
 * toggle buttons keep the screen's modes in their isSelected flags: calendarSetText (tapping a day
 * opens the day-type dialog), setOpenTimeText (term-date pickers shown) and periodSubmitText
 * (periods editable, and the next tap submits). Each restSaveResult refetches the current month.
 */
package com.dalnetra.heteronomy.clazz

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.databinding.ActivityStudentScheduleBinding
import com.dalnetra.heteronomy.view.SchedulePeriodHelper
import com.blankj.utilcode.util.ToastUtils
import com.haibin.calendarview.CalendarView
import app.tools.ScheduleHelper
import app.tools.TimeFormatter
import jb.InputLimitUtils
import util.StringUtils
import ext.onClick
import app.ui.ViewModelActivity
import app.imagechooser.ItemsCallback
import app.adapter.TitleTextBinder
import app.clazz.ClassViewModel
import util.DateUtil
import app.dialog.CustomDatePickerDialog
import app.dialog.OptionBottomDialog
import app.model.CalendarInfo
import app.model.RestSlot
import app.model.SimpleChooseBean
import com.haibin.calendarview.Calendar as CalendarDate
import com.haibin.calendarview.CalendarUtil
import app.ext.parseIntOr

class ScheduleSettingActivity: ViewModelActivity<ClassViewModel, ActivityStudentScheduleBinding>() {
    /**
     * Read lazily from the launch intent and may be null. Calls pass it through
     * StringUtils.nullToEmpty, or skip the call through classId?.let.
     */
    private val classId by lazy {
        intent.getStringExtra("classId")
    }
    /**
     * Month on screen as "yyyy-MM", for example "2024-03". It is written only by setCurrentMonth,
     * and read when drawing day labels, refetching after a save and submitting periods.
     */
    private var currentMonth:String?=null
    private val isEditable by lazy {
        intent.getBooleanExtra("editable", false)
    }
    override val viewModel: ClassViewModel by viewModels()
    /**
     * Wraps scheduleDetailLayout. Every period list shown, filled, read or made editable goes
     * through this helper.
     */
    val detailView by lazy { SchedulePeriodHelper(mBinding.scheduleDetailLayout, this) }
    /**
     * Latest restDetail response. While it is null, isDateInTerm reports no term,
     * renderSchemeDates draws nothing and loadDayRestItems shows an empty period list.
     */
    private var scheduleData: CalendarInfo? = null
    // The ids this screen names the days by, in the order of the layout's week row (Monday first).
    private val weekIds = listOf(R.id.week1Text, R.id.week2Text, R.id.week3Text, R.id.week4Text, R.id.week5Text, R.id.week6Text, R.id.week7Text)
    /**
     * Compares the selected day against the term in yyyyMMdd integer form. For example, 2024-09-01
     * becomes 20240901 and is checked against the start and end dates converted the same way. A
     * blank start date means no term, so it returns false. A missing end date falls back to
     * Int.MAX_VALUE, so the term stays open-ended. An exception anywhere skips the checks and
     * returns true.
     */
    fun isDateInTerm(toast: Boolean): Boolean {
        try {
            val calendar = mBinding.calendarView.selectedCalendar
            val ymd = TimeFormatter.formatTimestamp(calendar.getTimeInMillis(), "yyyyMMdd", true)
            val selectDate = ymd.parseIntOr()
            val startTime = scheduleData?.team?.start_time
            if (startTime.isNullOrBlank()) {
                if (toast) {
                    com.blankj.utilcode.util.ToastUtils.showShort("请先设置学期时间")
                }
                return false
            } else {
                val startDateInt = parseDateToInt(startTime, 0)
                val end_time = parseDateToInt(scheduleData?.team?.end_time, Int.MAX_VALUE)
                if (selectDate < startDateInt) {
                    if (toast) {
                        com.blankj.utilcode.util.ToastUtils.showShort("非学期时间内不能设置作息表")
                    }
                    return false
                } else if (selectDate > end_time) {
                    if (toast) {
                        com.blankj.utilcode.util.ToastUtils.showShort("非学期时间内不能设置作息表")
                    }
                    return false
                }
            }
        } catch (e: Exception) {
        }
        return true
    }

    override fun getPageTitle(): String {
        return "作息表"
    }


    /**
     * 选择某一天的日期类型
     *
     * @param dateString yyyy-MM-dd
     */
    fun showClassSetDialog(dateString: String) {
        // Offers the day types from ScheduleHelper.dayTypes. Only the first chosen item's content
        // is sent as the new type for dateString. A null content is sent as an empty string.
        val dialog = OptionBottomDialog<SimpleChooseBean>()
        dialog.setOptions(ScheduleHelper.dayTypes())
        dialog.setAdapter(TitleTextBinder())
        dialog.setItemsCallback(object : ItemsCallback<SimpleChooseBean> {
            override fun onItems(list: List<SimpleChooseBean>?) {
                val num = list?.firstOrNull()?.content
                viewModel.attendanceByDate(
                    StringUtils.nullToEmpty(classId),
                    dateString,
                    StringUtils.nullToEmpty(num)
                )
            }

        })
        dialog.show(supportFragmentManager)
    }

    override fun initBinding(binding: ActivityStudentScheduleBinding) = with(binding) {
        // Editable mode enables the term-date fields and shows the three mode buttons plus
        // dropdown icons. Read-only mode disables the fields, hides the buttons and removes the
        // icons. The share button and the enabled state of the weekday views are the same in both
        // branches.
        if (isEditable) {
            startSchoolTimeText.isEnabled = true
            endSchoolTimeText.isEnabled = true
            calendarSetText.visibility = VISIBLE
            periodSubmitText.visibility = VISIBLE
            setOpenTimeText.visibility = VISIBLE
            mBinding.shareText.visibility = GONE
            for (v in weekGroup.children) {
                val text = v as? TextView ?: continue
                text.isEnabled = true
            }
            InputLimitUtils.setIconRes(startSchoolTimeText, R.mipmap.ic_arrow_down_cccccc)
            InputLimitUtils.setIconRes(endSchoolTimeText, R.mipmap.ic_arrow_down_cccccc)
        } else {
            startSchoolTimeText.isEnabled = false
            endSchoolTimeText.isEnabled = false
            calendarSetText.visibility = GONE
            periodSubmitText.visibility = GONE
            setOpenTimeText.visibility = GONE
            mBinding.shareText.visibility = GONE
            for (v in weekGroup.children) {
                val text = v as? TextView ?: continue
                text.isEnabled = true
            }
            InputLimitUtils.setIconDrawable(startSchoolTimeText, null)
            InputLimitUtils.setIconDrawable(endSchoolTimeText, null)
        }
        // 初始化时请求一次当前月份数据
        mBinding.currentDateText.text = DateUtil.format(System.currentTimeMillis(), "yyyy年MM月")
        // The request goes out through setCurrentMonth so that currentMonth is set before
        // restDetail arrives and renderSchemeDates reads it.
        val currentMonthStr = DateUtil.format(System.currentTimeMillis(), "yyyy-MM")
        setCurrentMonth(currentMonthStr)
    }

    /**
     * Runs on every calendar selection, mode change and data load. It selects the matching weekday
     * chip and reloads the period list for the chosen day. It opens the day-type dialog only while
     * calendar-set mode is on and isShowDialog is true. Any exception is reported with a toast.
     */
    private fun refreshDateSelection(isShowDialog: Boolean = true) {
        try {
            val calendar = mBinding.calendarView.selectedCalendar
            val timeTxt = DateUtil.format(calendar?.getTimeInMillis() ?: 0, "yyyy-MM-dd")
            // Week values 1–6 map to week1Text–week6Text. Any other value, including the 0 used
            // when no day is selected, maps to week7Text.
            val week = calendar?.getWeek() ?: 0
            val topWeekId = when (week) {
                1 -> R.id.week1Text
                2 -> R.id.week2Text
                3 -> R.id.week3Text
                4 -> R.id.week4Text
                5 -> R.id.week5Text
                6 -> R.id.week6Text
                else -> R.id.week7Text
            }
            // This relies on weekGroup's children being in the same order as weekIds, because the
            // id's index is used as the child position.
            val tv = mBinding.weekGroup.getChildAt(weekIds.indexOf(topWeekId))
            selectWeekDay(tv)

            // Editing continues only when period mode is on and the day is inside the term.
            // Otherwise loadDayRestItems is told to switch back to view mode.
            val inTerm = mBinding.periodSubmitText.isSelected && isDateInTerm(false)
            loadDayRestItems(timeTxt, !inTerm)
            if (mBinding.calendarSetText.isSelected && isShowDialog) {
                showClassSetDialog(timeTxt)
            }

        } catch (e: Exception) {
            ToastUtils.showShort("日历切换失败")
        }
    }

    override fun afterBinding(binding: ActivityStudentScheduleBinding) = with(binding) {
        // 监听当前模式
        timeModeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            // 如果提交模式 不显示
            weekGroup.visibility =
                if ((checkedId != R.id.weekRadio && periodSubmitText.isSelected)) {
                    GONE
                } else {
                    VISIBLE
                }
            // Called with the default isShowDialog = true, so changing the mode can also open the
            // day-type dialog if calendar-set mode is on.
            refreshDateSelection()
        }
        startSchoolTimeText.onClick {
            showTimePicker(true)
        }
        endSchoolTimeText.onClick {
            showTimePicker(false)
        }
        // The month is zero-padded only for the request. For example, year 2024 and month 3 are
        // shown as "2024年3月" and fetched as "2024-03".
        calendarView.setOnMonthChangeListener { year, month ->
            mBinding.currentDateText.text = "${year}年${month}月"
            // 提交 yyyy-MM
            val dateString = String.format("%02d", month)
            setCurrentMonth("$year-$dateString")
        }
        mBinding.calendarSetText.onClick {
            // Passing the current flag flips the mode. The labels are then redrawn so that each
            // scheme's obj carries the new calendar-set state.
            val isFinishSet = calendarSetText.isSelected
            applyCalendarSetState(isFinishSet)
            renderSchemeDates()
        }
        mBinding.setOpenTimeText.onClick {
            val isAdd = setOpenTimeText.isSelected
            // Selected means the pickers are showing, so this tap submits. When not selected, the
            // tap only switches to the pickers. The restDetail observer switches back to display
            // after the next fetch.
            if (isAdd) {
                // 提交 开学时间
                val startTime = startSchoolTimeText.text.toString()
                val endTime = endSchoolTimeText.text.toString()
                // Requires a three-part yyyy-MM-dd start date. An empty start field, or the "-"
                // placeholder, splits into one part and is rejected with a toast.
                val startDates = startTime.split("-")
                if (startDates.size != 3) {
                    ToastUtils.showShort("请选择开学时间")
                    return@onClick
                }
                if (!startTime.isBlank()) {
                    classId?.let { viewModel.restOpenSave(it, startTime, endTime) }
                }
            } else {
                applyOpenTimeState(false)
            }
        }
        mBinding.calendarView.setOnCalendarSelectListener(object :
            com.haibin.calendarview.CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: CalendarDate) {
            }

            override fun onCalendarSelect(calendar: CalendarDate, isClick: Boolean) {
                // isClick suppresses the day-type dialog when the selection was made by code
                // rather than by a tap.
                refreshDateSelection(isClick)
            }
        })
        lastMonthText.onClick {
            calendarView.scrollToPre()
        }
        nextMonthText.onClick {
            calendarView.scrollToNext()
        }
        // 当前类型
        schoolTypeGroup.setOnCheckedChangeListener { _, _ ->
            refreshDateSelection(false)
        }
        periodSubmitText.onClick {
            // The term check runs before both submitting and entering edit mode. This means a day
            // outside the term can never be edited.
            if (!isDateInTerm(true)) {
                return@onClick
            }
            val isAdd = mBinding.periodSubmitText.isSelected
            // Selected means edit mode, so the tap submits. Otherwise the tap enters edit mode, in
            // the else branch below.
            if (isAdd) {
                // 判断当前是日提交还是按周提交
                val isDate =
                    timeModeRadioGroup.checkedRadioButtonId == R.id.weekRadio
                // isDate is true in week mode. In day mode, a selected day whose time in
                // milliseconds is earlier than the current time is refused.
                if (!isDate) {
                    // 获取当前设置的日期，查看时间是否大于今天
                    val selectDate = mBinding.calendarView.selectedCalendar.getTimeInMillis()
                    val nowTime = System.currentTimeMillis()
                    if (nowTime > selectDate) {
                        ToastUtils.showShort("不能对过去的时间设置日重复")
                        return@onClick
                    }
                }

                // 时间段未填写完整则不提交
                if (!detailView.isAllFilled()) {
                    return@onClick
                }
                val list = detailView.getPeriods()

                // zhuxiaoBtn also picks the student_type_0 period lists when loading. The same
                // flag therefore decides which type is read and which is saved.
                val isFinishSet = schoolTypeGroup.checkedRadioButtonId == R.id.zhuxiaoBtn
                val repeatDays = arrayListOf<String>()
                if (isDate) {
                    // 按周提交时必须选择星期
                    for (i in weekGroup.children) {
                        val text = i as? TextView ?: continue
                        if (text.isSelected) {
                            val week = when (weekIds[weekGroup.indexOfChild(text)]) {
                                R.id.week1Text -> "周一"
                                R.id.week2Text -> "周二"
                                R.id.week3Text -> "周三"
                                R.id.week4Text -> "周四"
                                R.id.week5Text -> "周五"
                                R.id.week6Text -> "周六"
                                R.id.week7Text -> "周日"
                                else -> ""
                            }
                            if (!week.isBlank()) {
                                repeatDays.add(week)
                            }

                        }
                    }
                    if (repeatDays.isEmpty()) {
                        ToastUtils.showShort("请选择重复星期")
                        return@onClick
                    }
                }
                val updateRange: String
                val repeatDate: String
                val isWeek = timeModeRadioGroup.checkedRadioButtonId == R.id.weekRadio
                if (isWeek) {
                    updateRange = "week"
                    // In week mode, the weekday names are sent comma-joined with range "week". In
                    // day mode, the single selected date is sent with range "no".
                    repeatDate = repeatDays.joinToString(",") { it }
                } else {
                    updateRange = "no"
                    val calendar = mBinding.calendarView.selectedCalendar
                    repeatDate = DateUtil.format(calendar?.getTimeInMillis() ?: 0, "yyyy-MM-dd")
                }
                
                // 复制时间段列表
                val restList = ArrayList<RestSlot>()
                if (list != null) {
                    restList.addAll(list)
                }
                viewModel.updateRepeatSchedule(
                    StringUtils.nullToEmpty(classId), isFinishSet,
                    updateRange, repeatDate,
                    restList, currentMonth
                )
            } else {
                // 进入编辑模式
                applyPeriodMode(false)
                val calendar = mBinding.calendarView.selectedCalendar

                val timeTxt = DateUtil.format(calendar?.getTimeInMillis() ?: 0, "yyyy-MM-dd")
                mBinding.timeModeRadioGroup.check(R.id.noRadio)
                loadDayRestItems(timeTxt, false)
            }
        }
        addPeriodText.onClick {
            // 当前可编辑 点击添加
            if (detailView.checkSettingsSaved()) {
                detailView.addBlankPeriod()
            }
        }
        for (v in weekGroup.children) {
            val text = v as? TextView ?: continue
            text.onClick {
                // Weekday chips respond only in edit mode. A tap then makes the tapped chip the
                // only selected one.
                if (!mBinding.periodSubmitText.isSelected) {
                    return@onClick
                }
                for (i in mBinding.weekGroup.children) {
                    val txt = i as? TextView ?: continue
                    txt.isSelected = it.id == txt.id
                }
            }
        }
    }

    /**
     * 设置当前月份
     */
    private fun setCurrentMonth(yearMonth: String) {
        // The value is stored before validation. A string that does not split into exactly year
        // and month is kept, but no request is sent.
        this.currentMonth = yearMonth
        val split = yearMonth.split("-")
        if (split.size != 2) {
            return
        }
        viewModel.restOpenDetail(
            StringUtils.nullToEmpty(classId),
            split[0], split[1]
        )
    }

    override fun bindViewModel(viewModel: ClassViewModel) = with(viewModel) {
        // 保存成功后重新请求当前月份数据
        viewModel.restSaveResult.observe(this@ScheduleSettingActivity) {
            val split = currentMonth?.split("-")
            if (split == null || split.size != 2) {
                return@observe
            }
            // 重新请求
            classId?.let {
                restOpenDetail(
                    it,
                    split[0], split[1]
                )
            }
        }
        viewModel.restDetail.observe(this@ScheduleSettingActivity) {
            scheduleData = it
            // Every fetch returns the term-date area to display mode, which discards any open
            // picker edits.
            applyOpenTimeState(true)
            val startSchoolDate = StringUtils.orDefault(
                it.team?.start_time,
                "-"
            )
            // When the end date is missing, "暂定" is shown if a start date exists, and "-"
            // otherwise.
            val toDateDate = StringUtils.orDefault(
                it.team?.end_time,
                if (!it.team?.start_time.isNullOrBlank()) "暂定" else "-"
            )
            mBinding.startSchoolTimeShowText.text = startSchoolDate
            mBinding.endSchoolTimeShowText.text = toDateDate
            mBinding.startSchoolTimeText.text = startSchoolDate
            mBinding.endSchoolTimeText.text = toDateDate
            renderSchemeDates()
            // 设置当前的
            val calendar = mBinding.calendarView.selectedCalendar
            val timeTxt = DateUtil.format(calendar?.getTimeInMillis() ?: 0, "yyyy-MM-dd")
            // isSetPeriod = true puts the period area back into view mode after each fetch.
            // refreshDateSelection(false) then syncs the weekday chip without opening a dialog.
            loadDayRestItems(timeTxt, true)
            refreshDateSelection(false)
        }
    }

    /**
     * 解析日期字符串为整数格式 (yyyyMMdd)
     */
    private fun parseDateToInt(dateStr: String?, defaultValue: Int): Int {
        // Builds a zero-padded yyyyMMdd string from a yyyy-M-d style date, then parses it. For
        // example, "2024-9-1" gives 20240901. null, or a string with fewer than three parts,
        // throws out of range and returns defaultValue.
        return try {
            val numberStr = StringUtils.nullToEmpty(dateStr)
                .split("-")
            val first = String.format("%04d", numberStr[0].parseIntOr())
            val second = String.format("%02d", numberStr[1].parseIntOr())
            val third = String.format("%02d", numberStr[2].parseIntOr())
            "$first$second$third".parseIntOr(defaultValue)
        } catch (e: Exception) {
            defaultValue
        }
    }

    /**
     * 显示开学/结束日期选择器
     */
    private fun showTimePicker(isStart: Boolean) {
        // The confirmed time only fills the text field. The term is saved later by the
        // setOpenTimeText submit.
        val dialog = CustomDatePickerDialog.newInstance(0)
        dialog.setOnConfirmListener { time ->
            val selectedDate = DateUtil.format(time, DateUtil.DATE_PATTERN)
            if (isStart) {
                mBinding.startSchoolTimeText.text = selectedDate
            } else {
                mBinding.endSchoolTimeText.text = selectedDate
            }
        }
        dialog.show(supportFragmentManager)
    }

    /**
     * 根据后台返回的日历数据为当月每一天设置标记
     */
    private fun renderSchemeDates() {
        // Builds one label per day of currentMonth. A label comes from the backend calendar
        // entry's type when one exists; otherwise weekends get "周末" and every other day gets
        // "上课日". Any exception leaves the calendar's earlier labels unchanged.
        val data = scheduleData ?: return
        try {
            val yearMonth = currentMonth?.split("-") ?: return
            if (yearMonth.size != 2) {
                return
            }
            val year = yearMonth[0].parseIntOr()
            val month = yearMonth[1].parseIntOr()

            val calendarObj = CalendarDate()
            calendarObj.setYear(year)
            calendarObj.setMonth(month)

            val calendarMap: HashMap<String, CalendarDate> = HashMap()

            // Month lengths are from the calendar table, with the leap-year flag for February. An
            // out-of-range month falls back to 30 days.
            val daysInMonth = when (month) {
                1, 3, 5, 7, 8, 10, 12 -> 31
                4, 6, 9, 11 -> 30
                2 -> if (calendarObj.isLeapYear) 29 else 28
                else -> 30
            }

            // 获取后台返回的日期数据
            for (day in 1..daysInMonth) {
                // One CalendarDate is reused for every day. The key for the day is computed before
                // the object is changed for the next day.
                calendarObj.setDay(day)
                val dateKey = DateUtil.format(calendarObj.getTimeInMillis(), "yyyyMMdd")

                // 根据后台返回的日期数据设置当前日期的样式
                val item = data.calendar?.find {
                    val date = it.date.split("-")
                    if (date.size != 3) {
                        return@find false
                    }
                    val first = String.format("%04d", date[0].parseIntOr())
                        val second = String.format("%02d", date[1].parseIntOr())
                        val third = String.format("%02d", date[2].parseIntOr())
                        ("${first}${second}${third}" == dateKey)
                    }
                val textName = item?.type
                if (!textName.isNullOrBlank()) {
                    val schemeCalendar = createSchemeForDay(textName)
                    calendarMap[dateKey] = schemeCalendar
                    continue
                }
                // 周末
                if (CalendarUtil.isWeekend(calendarObj)) {
                    val schemeCalendar = createSchemeForDay("周末")
                    calendarMap[dateKey] = schemeCalendar
                    continue
                }
                // 默认 自动设置当前日为上课日
                val schemeCalendar = createSchemeForDay("上课日")
                calendarMap[dateKey] = schemeCalendar
            }

            // The map is keyed by yyyyMMdd strings and replaces all labels for the month in one
            // call.
            mBinding.calendarView.setSchemeDate(calendarMap)
        } catch (e: Exception) {
        }
    }


    /**
     * 创建新的日期方案
     * @param textName 文本名称
     * @return 新的日期方案
     */
    private fun createSchemeForDay(textName: String): CalendarDate {
        // The label text is stored as the scheme, and calendarSetText's selected state is stored
        // in the style's obj. The calendar's drawing code can read obj, and renderSchemeDates is
        // called again after each toggle to update it.
        val d = CalendarDate()
        d.setScheme(textName)
        val style = CalendarDate.Scheme()
        val calendarSet = mBinding.calendarSetText
        style.obj = calendarSet.isSelected
        d.addScheme(style)
        return d
    }

    /**
     * 切换日历表设置按钮状态
     *
     * @param isFinishSet 是否完成设置
     */
    private fun applyCalendarSetState(isFinishSet: Boolean) {
        // The argument is the flag's value before the tap. Passing false enters calendar-set mode
        // with the label "确认设置". Passing true leaves it, and the stored flag is always the
        // opposite of the argument.
        if (isFinishSet) {
            mBinding.calendarSetText.setBackgroundResource(R.drawable.blue100_card_bg)
            mBinding.calendarSetText.text = "设置日历表"
        } else {
            mBinding.calendarSetText.setBackgroundResource(R.drawable.blue_card_bg)
            mBinding.calendarSetText.text = "确认设置"
        }
        // 反转
        mBinding.calendarSetText.isSelected = !isFinishSet
    }

    /**
     * 切换开学时间设置按钮状态
     *
     * @param isAddPeriod 是否为展示状态
     */
    private fun applyOpenTimeState(isAddPeriod:Boolean){
        // true shows the read-only term dates and clears the flag. false shows the picker fields
        // and sets the flag, so the next tap on setOpenTimeText submits.
        mBinding.setOpenTimeText.isSelected = !isAddPeriod
        if (isAddPeriod) {
            mBinding.setOpenTimeText.setBackgroundResource(R.drawable.blue100_card_bg)
            mBinding.setOpenTimeText.text = "设置"
        } else {
            mBinding.setOpenTimeText.setBackgroundResource(R.drawable.blue_card_bg)
            mBinding.setOpenTimeText.text = "提交设置"
        }
        // 设置开学日期
        mBinding.endSchoolTimeText.visibility = if (!isAddPeriod) VISIBLE else GONE
        mBinding.endSchoolTimeShowText.visibility= if (isAddPeriod) VISIBLE else GONE
        mBinding.startSchoolTimeText.visibility = if (!isAddPeriod) VISIBLE else GONE
        mBinding.startSchoolTimeShowText.visibility= if (!isAddPeriod) GONE else VISIBLE
    }

    /**
     * 加载当前日期的休息时间
     * @param timeTxt 日期时间
     */
    private fun loadDayRestItems(timeTxt: String, isSetPeriod: Boolean) {
        // Chooses the source of the periods. In edit and week mode it uses the rest template for
        // the selected weekday. In edit and day mode it uses the day's no_rest. In view mode it
        // uses the day's date_rest. Within a source, student_type_0 is used when zhuxiaoBtn is
        // checked, and student_type_1 otherwise.
        val calendar = mBinding.calendarView.selectedCalendar
        var restSlots: List<RestSlot>? = null
        val isHoliday = mBinding.schoolTypeGroup.checkedRadioButtonId == R.id.zhuxiaoBtn
        val isByWeekMode = mBinding.timeModeRadioGroup.checkedRadioButtonId == R.id.weekRadio
        if (mBinding.periodSubmitText.isSelected) {
            // 当前是设置时间
            if (isByWeekMode) {
                restSlots = scheduleData?.rest?.getWeekDayRest(
                    isHoliday,
                    calendar?.getWeek() ?: 0
                )
            } else {
                // timeTxt is yyyy-MM-dd, so entry dates are padded to the same form. "2024-3-5"
                // matches "2024-03-05".
                val dayRest = scheduleData?.calendar?.find {
                    val date = it.date.split("-")
                        val first = String.format("%04d", date[0].parseIntOr())
                        val second = String.format("%02d", date[1].parseIntOr())
                        val third = String.format("%02d", date[2].parseIntOr())
                        ("${first}-${second}-${third}" == timeTxt)
                    }?.no_rest
                if (isHoliday) {
                    restSlots = dayRest?.student_type_0
                } else {
                    restSlots = dayRest?.student_type_1
                }
            }
        } else {
            // 查看模式
            val dayRest = scheduleData?.calendar?.find {
                val date = it.date.split("-")
                    val first = String.format("%04d", date[0].parseIntOr())
                    val second = String.format("%02d", date[1].parseIntOr())
                    val third = String.format("%02d", date[2].parseIntOr())
                    ("${first}-${second}-${third}" == timeTxt)
                }?.date_rest
            if (isHoliday) {
                restSlots = dayRest?.student_type_0
            } else {
                restSlots = dayRest?.student_type_1
            }
        }
        // 标记老师设置的时间段
        restSlots?.forEach {
            // A mode that is not numeric counts as -1, so only a positive mode marks a period as
            // set by the teacher. The mark is written onto the RestSlot objects themselves.
            val isTeacher = it.mode.parseIntOr(-1) > 0
            if (isTeacher) {
                it.from = "teacher"
            }
        }
        // toMutableList copies only the list. The helper gets the same RestSlot objects that
        // scheduleData holds.
        detailView.refreshPeriods(restSlots?.toMutableList(), isByWeekMode)
        
        if (isSetPeriod) {
            mBinding.periodSubmitText.text = "设置时段模式"
            applyPeriodMode(true)
        }

    }



    /**
     * true is view mode: the mode radios, the add button and the notice are hidden, and periods
     * become read-only. false is edit mode, with all of these shown and periods editable.
     * periodSubmitText.isSelected is set to the opposite, and other methods read it as the
     * edit-mode flag.
     */
    private fun applyPeriodMode(isSetPeriod: Boolean) {
        if (isSetPeriod) {
            mBinding.periodSubmitText.setBackgroundResource(R.drawable.blue100_card_bg)
            mBinding.periodSubmitText.text = "设置时间段模式"
            // 隐藏时间段选择
            mBinding.timeModeRadioGroup.visibility = GONE
            mBinding.weekGroup.visibility = VISIBLE
            // 隐藏添加时间添加删除按钮
            mBinding.addPeriodText.visibility = GONE
            mBinding.noticeText.visibility = GONE
            detailView.setEditable(false)
        } else {
            mBinding.periodSubmitText.setBackgroundResource(R.drawable.blue_card_bg)
            mBinding.periodSubmitText.text = "提交"
            // 切换
            mBinding.timeModeRadioGroup.visibility = VISIBLE
            mBinding.weekGroup.visibility = VISIBLE
            // 可编辑
            detailView.setEditable(true)
            mBinding.addPeriodText.visibility = VISIBLE
            mBinding.noticeText.visibility = VISIBLE
        }
        // 反转
        mBinding.periodSubmitText.isSelected = !isSetPeriod
    }

    /**
     * Selection goes by view id, so exactly the chip whose id matches tv is selected and all
     * others are cleared.
     */
    private fun selectWeekDay(tv: View) {
        for (i in mBinding.weekGroup.children) {
            val text = i as? TextView ?: continue
            text.isSelected = tv.id == text.id
        }

    }

    companion object {
        /**
         * Both extras are read lazily by the activity. Leaving out editable opens the screen
         * read-only, and leaving out classId sends an empty id.
         */
        fun start(context: Context, classId: String, editable: Boolean) {
            val intent = Intent(context, ScheduleSettingActivity::class.java)
            intent.putExtra("classId", classId)
            intent.putExtra("editable", editable)
            context.startActivity(intent)
        }
    }

}
