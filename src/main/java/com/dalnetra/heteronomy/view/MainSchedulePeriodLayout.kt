/*
 * Shows one rest-schedule slot either as a read-only card or as an inline edit form, and turns it
 * back into a RestSlot. bindPeriod fills both sets of views from a slot and picks the card
 * background by whether the current role may change it. A long press on the card opens an
 * edit/delete menu; edit mode lets the user pick a time range and one of three modes, and save
 * validates the input and returns to the card. The parent layout is read for weekRepeat,
 * isEditable and time conflicts, and sizeChangeListener tells the owner when a slot is saved
 * (false) or flagged deleted (true).
 */
package com.dalnetra.heteronomy.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dalnetra.heteronomy.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import app.tools.RoleChecker
import app.tools.ScheduleHelper
import app.tools.SessionManager
import util.StringUtils
import ext.onClick
import app.adapter.TitleTextBinder
import util.DateUtil
import app.dialog.DateRangePickerDialog
import app.dialog.OptionBottomDialog
import app.model.RestSlot
import app.model.SimpleChooseBean
import com.dalnetra.heteronomy.view.SchedulePeriodHelper.Companion.normalizeEndTime

class MainSchedulePeriodLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The slot last passed to bindPeriod. Its from field decides who may edit it, and getValue
     * copies its deleted flag.
     */
    private var period: RestSlot? = null
    private var editMode = false
    /**
     * The selected mode value. Every check here treats null, zero and negative values as "no mode
     * chosen"; init sets it to -1 after the listeners are wired.
     */
    private var mode : Int? = null
    /**
     * Called with false after a successful save and with true when a bound slot is flagged deleted
     * instead of removed.
     */
    private var sizeChangeListener: ((Boolean) -> Unit)? = null
    /**
     * displayLayout holds the edit form (start, end, mode, title, delete, save) and
     * backgroundLayout holds the read-only card; updateEditVisibility shows exactly one of them.
     */
    private val displayLayout: FrameLayout?
    private val backgroundLayout: FrameLayout?
    private val startTimeTv: TextView?
    private val endTimeTv: TextView?
    private val modeTv: TextView?
    private val titleEdit: EditText?
    private val deleteBtn: TextView?
    private val saveBtn: TextView?

    private val timeTv: TextView?
    private val modeTv_: TextView?
    private val titleTv: TextView?

    init {
        // Inflates with attachToRoot true, so every findViewById below searches the inflated
        // children of this view.
        LayoutInflater.from(context).inflate(R.layout.item_period, this, true)
        // 编辑布局
        this.displayLayout = findViewById(R.id.displayLayout)
        this.startTimeTv = findViewById(R.id.displayStartTime)
        this.endTimeTv = findViewById(R.id.displayEndTime)
        this.modeTv = findViewById(R.id.displayMode)
        this.titleEdit = findViewById(R.id.displayTitle)
        this.deleteBtn = findViewById(R.id.deleteBtn)
        this.saveBtn = findViewById(R.id.saveBtn)


        // The read-only card mirrors the form: timeTv shows the combined range, modeTv_ the mode
        // name and titleTv the title.
        this.backgroundLayout = findViewById(R.id.backgroundLayout)
        this.timeTv = findViewById(R.id.timeTv)
        this.modeTv_ = findViewById(R.id.modeTv)
        this.titleTv = findViewById(R.id.titleTv)

        titleEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Copies each title edit straight to the card title, so both stay in step while the
            // user types.
            override fun afterTextChanged(p0: Editable?) {
                titleTv?.text = p0.toString()
            }

        })
        deleteBtn?.onClick {
            deletePeriod(true)
        }
        saveBtn?.onClick {
            // isInputValid shows its own toast for the first missing field, so nothing more is
            // shown here.
            if(!isInputValid()){
                return@onClick
            }
            val startTime = startTimeTv?.text.toString()
            val endTime = (endTimeTv?.text.toString()).normalizeEndTime()
            val startMinutes = timeToMinutes(startTime)
            val endMinutes = timeToMinutes(endTime)
            // Duration in minutes from the two "HH:mm" strings. For example, 08:00 to 08:03 gives
            // 480 and 483, a 3-minute span that is rejected with a toast while the form stays
            // open.
            val duration = endMinutes - startMinutes
            if (duration < 5) {
                ToastUtils.showShort("作息表最小设置五分钟")
                return@onClick
            }
            // Leaving edit mode hides the form and shows the card, and the listener is then told a
            // save happened.
            editMode = false
            updateEditVisibility()
            sizeChangeListener?.invoke(false)

        }
        backgroundLayout?.setOnLongClickListener {
            // canModify(true) refuses without a message when the parent is not editable, and with
            // a toast when the role may not change this slot's source. Returning true consumes the
            // long press either way.
            if(!canModify(true)){
                return@setOnLongClickListener true
            }
            val options = arrayListOf<SimpleChooseBean>()
            options.add(SimpleChooseBean(1,"编辑"))
            options.add(SimpleChooseBean(2,"删除"))
            val items = OptionBottomDialog<SimpleChooseBean>()
            items.setOptions(options)
            items.setAdapter(TitleTextBinder())
            // Option 1 enters edit mode and option 2 deletes; an empty selection does nothing.
            items.setItemsCallback { items ->
                val item = items?.firstOrNull() ?: return@setItemsCallback
                when(item.value){
                    2 -> deletePeriod(false)
                    else -> {
                        editMode = true
                        // Entering edit re-tags the bound slot's from with the current role
                        // (teacher, family, student, or empty), which getValue later passes to
                        // resolveFrom.
                        period?.apply {
                            this.from = if(RoleChecker.isTeacher()){
                                "teacher"
                            }else if(RoleChecker.isStudentHead()){
                                "family"
                            }else if(RoleChecker.isStudent()){
                                "student"
                            }else {
                                ""
                            }
                        }
                        updateEditVisibility()
                    }
                }
            }
            // The dialog needs a FragmentActivity on top; if the top activity is anything else,
            // the menu is not shown.
            val activity = ActivityUtils.getTopActivity()
            val supportFragmentManager = (activity as? FragmentActivity)?.supportFragmentManager
            supportFragmentManager?.let { fm ->
                items.show(fm)
            }
            true
        }
        // 设置开始时间
        startTimeTv?.onClick {
            val activity = ActivityUtils.getTopActivity()
            val supportFragmentManager = (activity as? FragmentActivity)?.supportFragmentManager
            if(supportFragmentManager != null){
                val parentLayout = parent as? SchedulePeriodLayoutParentLayout
                // With no parent, or a parent without weekRepeat, the picker is limited to times
                // from now on and a range that ends in the past is refused.
                val hasPeriods = parentLayout?.weekRepeat != true
                val minTimes = if (hasPeriods) System.currentTimeMillis() else null
                val dialog = DateRangePickerDialog()
                dialog.setMinMillisecond(minTimes)
                dialog.setOnRangeSelected { startSelectTime, endSelectTime ->
                    val startTime = DateUtil.format(startSelectTime, DateUtil.timeFormat)
                    val endTime = (DateUtil.format(endSelectTime, DateUtil.timeFormat)).normalizeEndTime()
                    // The parent checks the range for overlap against its slots, and without a
                    // parent no conflict is found. A conflict shows a toast naming the clashing
                    // slot and changes nothing.
                    val conflict = parentLayout?.findConflictingPeriod(startTime, endTime)
                    if (conflict != null) {
                        ToastUtils.showLong("时间区间与${conflict.start_time}-${conflict.end_time}重复")
                    }else{
                        if(endSelectTime < System.currentTimeMillis() && hasPeriods){
                            ToastUtils.showLong("结束时间不能小于当前时间")
                        }else{
                            // Only a range that passes both checks updates the form fields and the
                            // card's combined time text.
                            startTimeTv?.text = startTime
                            endTimeTv?.text = endTime
                            timeTv?.text = startTime +"-"+endTime
                        }
                    }

                }
                dialog.show(supportFragmentManager)
            }


        }

        // 设置结束时间
        endTimeTv?.onClick {
            // Tapping the end field opens the same range picker with the same checks as the start
            // field, so either field sets both times.
            val activity = ActivityUtils.getTopActivity()
            val supportFragmentManager = (activity as? FragmentActivity)?.supportFragmentManager
            if(supportFragmentManager != null){
                val parentLayout = parent as? SchedulePeriodLayoutParentLayout
                val hasPeriods = parentLayout?.weekRepeat != true
                val minTimes = if (hasPeriods) System.currentTimeMillis() else null
                val dialog = DateRangePickerDialog()
                dialog.setMinMillisecond(minTimes)
                dialog.setOnRangeSelected { startSelectTime, endSelectTime ->
                    val startTime = DateUtil.format(startSelectTime, DateUtil.timeFormat)
                    val endTime = (DateUtil.format(endSelectTime, DateUtil.timeFormat)).normalizeEndTime()
                    val conflict = parentLayout?.findConflictingPeriod(startTime, endTime)
                    if (conflict != null) {
                        ToastUtils.showLong("时间区间与${conflict.start_time}-${conflict.end_time}重复")
                    }else{
                        if(endSelectTime < System.currentTimeMillis() && hasPeriods){
                            ToastUtils.showLong("结束时间不能小于当前时间")
                        }else{
                            startTimeTv?.text = startTime
                            endTimeTv?.text = endTime
                            timeTv?.text = startTime +"-"+endTime
                        }
                    }

                }
                dialog.show(supportFragmentManager)
            }

        }

        modeTv?.onClick {
            val activity = ActivityUtils.getTopActivity()
            val supportFragmentManager = (activity as? FragmentActivity)?.supportFragmentManager
            if (supportFragmentManager != null) {
                // 选择模式
                val options = arrayListOf<SimpleChooseBean>()
                // Offers modes 1 to 3, each labelled by ScheduleHelper.modeName.
                for (i in 1..3) {
                    options.add(SimpleChooseBean(i, ScheduleHelper.modeName(i)))
                }
                val items = OptionBottomDialog<SimpleChooseBean>()
                items.setOptions(options)
                items.setAdapter(TitleTextBinder())
                items.setItemsCallback { items ->
                    val bean = items?.firstOrNull()
                    // A dismissed or empty choice stores -1, which later counts as no mode.
                    this@MainSchedulePeriodLayout.mode = bean?.value ?: -1
                    val content = StringUtils.nullToEmpty(bean?.content)
                    modeTv?.text = content
                    modeTv_?.text = content
                }
                items.show(supportFragmentManager)
            }
        }
        // The view starts in display mode, showing the card.
        updateEditVisibility()
        this.mode = -1
    }

    /**
     * Returns whether the current role may change the bound slot. The isStudentHead role and
     * students may not change teacher slots, and students may not change family slots. The
     * parent's isEditable is consulted only when showMessage is true, so bindPeriod's call ignores
     * it. With no bound slot and showMessage false, every check passes.
     */
    private fun canModify(showMessage: Boolean): Boolean {
        if (showMessage && (parent as? SchedulePeriodLayoutParentLayout)?.isEditable != true) {
            return false
        }
        if (RoleChecker.isStudentHead()) {
            if(period?.from == "teacher"){
                if (showMessage) {
                    ToastUtils.showShort("不能修改老师设置的作息表")
                }
                return false
            }
        }
        if (RoleChecker.isStudent()) {
            if (period?.from == "teacher") {
                if (showMessage) {
                    ToastUtils.showShort("不能修改老师设置的作息表")
                }
                return false
            }
        }
        if (RoleChecker.isStudent()) {
            if(period?.from == "family"){
                if (showMessage) {
                    ToastUtils.showShort("不能修改家长设置的作息表")
                }
                return false
            }
        }
        // A bound slot whose from is blank is never modifiable; for bindPeriod this also selects
        // the grey background.
        if(period != null && period?.from.isNullOrBlank()){
            return false
        }
        return true
    }

    /**
     * Builds the current slot like getValue, but without its own toasts for edit mode or a missing
     * mode and without copying deleted; isInputValid may still show a toast. An unmatched group_id
     * gives "user" as the fallback source.
     */
    fun getDisplayedValue(): RestSlot? {
        // A bound slot with a blank from and no chosen mode is returned untouched.
        if(period != null && period?.from.isNullOrBlank() && (this.mode ?: 0) <= 0){
            return period
        }
        if(editMode){
            return null
        }
        if((this.mode?:0) <= 0 ){
            return null
        }
        if (!isInputValid()) {
            return null
        }
        return RestSlot().also {
            it.start_time = startTimeTv?.text.toString()
            it.end_time = endTimeTv?.text.toString()
            it.mode = this.mode.toString()
            val from = when (SessionManager.userProfile?.group_id) {
                1 -> "student"
                2 -> "family"
                3 -> "teacher"
                else -> "user"
            }
            it.from = StringUtils.resolveFrom(period?.from, from)
            it.title = titleEdit?.text.toString()
        }
    }

    /**
     * Returns the slot to save, or null with a toast when the form is still in edit mode, no mode
     * is chosen or a time is missing. The source comes from the logged-in user's group_id (1
     * student, 2 family, 3 teacher), falls back to role checks, and is then combined with the
     * bound slot's from by resolveFrom.
     */
    fun getValue(): RestSlot? {
        if(period != null && period?.from.isNullOrBlank() && (this.mode ?: 0) <= 0){
            return period
        }
        if(editMode){
            ToastUtils.showShort("请先保存")
            return null
        }
        if((this.mode?:0) <= 0 ){
            ToastUtils.showShort("请选择模式")
            return null
        }
        if (!isInputValid()) {
            return null
        }
        return  RestSlot().apply {
            start_time = startTimeTv?.text.toString()
            end_time = endTimeTv?.text.toString()
            mode = this@MainSchedulePeriodLayout.mode.toString()
            // Carries over a deletion flag set by deletePeriod, so the caller receives it with the
            // slot.
            deleted = period?.deleted
            val from = when (SessionManager.userProfile?.group_id) {
                1 -> "student"
                2 -> "family"
                3 -> "teacher"
                else -> {
                    if (RoleChecker.isTeacher()) {
                        "teacher"
                    } else if (RoleChecker.isStudentHead()) {
                        "family"
                    } else if (RoleChecker.isStudent()) {
                        "student"
                    } else {
                        ""
                    }
                }
            }
            this.from = StringUtils.resolveFrom(period?.from, from)
            title = titleEdit?.text.toString()
        }
    }

    /**
     * 校验输入是否完整
     */
    private fun isInputValid(): Boolean {
        // Checks start, end and mode in that order and stops at the first gap, so only one toast
        // appears.
        val startTime = startTimeTv?.text.toString()
        val endTime = endTimeTv?.text.toString()
        if (startTime.isBlank()) {
            ToastUtils.showShort("请选择开始时间")
            return false
        }
        if (endTime.isBlank()) {
            ToastUtils.showShort("请选择结束时间")
            return false
        }
        if ((this.mode ?: 0) <= 0) {
            ToastUtils.showShort("请选择模式")
            return false
        }
        return true
    }

    /**
     * Outside edit mode, refuses to delete the first or last child of the parent; in edit mode
     * both position checks are skipped.
     */
    fun deletePeriod(isClick: Boolean){
        val parentView = parent as? ViewGroup
        val isFirst = try {
            parentView != null &&parentView.getChildAt(0) == this && !editMode
        } catch (e: Exception) {
            false
        }
        if(isFirst) {
            ToastUtils.showShort("第一个不能删除")
            return
        }
        
        // 检查是否是最后一个
        val isLast = try {
            // getChildAt(childCount - 1) is the last child. A parent with a single child already
            // fails the first-child check above.
            parentView != null &&parentView.getChildAt(parentView.childCount - 1) == this && !editMode
        } catch (e: Exception) {
            false
        }
        if(isLast) {
            ToastUtils.showShort("最后一个不能删除")
            return
        }
        
        // A bound slot with a positive mode is only flagged as deleted and reported through the listener
        // with true. Otherwise the view removes itself from the parent.
        val markDeleted = StringUtils.parseIntOr(this.mode.toString()) > 0 && period != null
        if(markDeleted){
            period?.deleted = true
            sizeChangeListener?.invoke(true)
        }else{
            parentView?.removeView(this)
        }

    }

    fun isEditMode(): Boolean {
        return editMode
    }

    /**
     * Lets the owner switch modes directly; the visible layout changes, but the size listener is
     * not called.
     */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        updateEditVisibility()
    }

    fun setOnItemSizeChangeListener(onItemSizeChangeListener: ((Boolean) -> Unit)) {
        this.sizeChangeListener = onItemSizeChangeListener
    }

    /**
     * Stores slot and fills the form and the card from it; with a null slot, period becomes null
     * but the views keep their previous text. The background is then chosen by canModify(false):
     * bg_period when the slot may be changed, the grey drawable otherwise.
     */
    fun bindPeriod(slot: RestSlot?) {
        this.period = slot
        if(slot != null){
            this.mode = StringUtils.parseIntOr(slot.mode)
            startTimeTv?.text = slot.start_time
            endTimeTv?.text = slot.end_time
            timeTv?.text = "${slot.start_time} - ${slot.end_time}"
            modeTv?.text = ScheduleHelper.modeName(StringUtils.parseIntOr(slot.mode))
            modeTv_?.text = ScheduleHelper.modeName(StringUtils.parseIntOr(slot.mode))
            titleEdit?.setText(StringUtils.nullToEmpty(slot.title))
            titleTv?.text = StringUtils.nullToEmpty(slot.title)
        }
        if (canModify(false)) {
            backgroundLayout?.setBackgroundResource(R.drawable.bg_period)
        } else {
            backgroundLayout?.setBackgroundResource(R.drawable.bg_gary_round_6)
        }

    }

    // 将时间字符串转换为分钟数
    private fun timeToMinutes(time: String): Int {
        // Splits "HH:mm" and returns hours * 60 + minutes, so "09:15" gives 555. A string with no
        // colon makes parts[1] throw, and the result is 0.
        return try {
            val parts = time.split(":")
            StringUtils.toIntOr(parts[0], 0) * 60 + StringUtils.toIntOr(parts[1], 0)
        } catch (e: Exception) {
            0
        }
    }
    /**
     * 更新UI显示
     */
    private  fun updateEditVisibility() {
        // Edit mode shows the form and hides the card, and the reverse otherwise. GONE rather than
        // INVISIBLE means the hidden part takes no space.
        if (editMode) {
            displayLayout?.visibility = View.VISIBLE
            backgroundLayout?.visibility = View.GONE
        } else {
            displayLayout?.visibility = View.GONE
            backgroundLayout?.visibility = View.VISIBLE
        }
    }
}
