/*
 * Arranges MainSchedulePeriodLayout rows in content into one continuous day. Each row gets
 * sizeChangeListener, which collects the rows' slots, sorts and merges them, pads gaps, then calls
 * refreshPeriods to drop every row and recreate rows from the result. The child views of content
 * are the only state, and the other methods read or check them.
 */
package com.dalnetra.heteronomy.view

import android.content.Context
import android.widget.LinearLayout
import androidx.core.view.children
import com.blankj.utilcode.util.ToastUtils
import app.ext.orEmptyString
import app.ext.safeToInt
import app.ext.toIntOr
import app.tools.RoleChecker
import app.tools.ScheduleHelper
import app.model.RestSlot

class SchedulePeriodHelper(
    private val content: SchedulePeriodLayoutParentLayout,
    private val context: Context
) {
    // Merges adjacent slots and fills the gaps so the periods cover the day from 0:00 to 24:00
    val sizeChangeListener = { add: Boolean ->
        val slotsList = mutableListOf<RestSlot>()
        content.children.forEach {
            if (it is MainSchedulePeriodLayout) {
                // Only rows with both times set and a positive mode or a deleted flag take part;
                // rows whose getValue returns null are skipped.
                it.getValue()?.takeIf {slot ->
                    !slot.start_time.isNullOrBlank() && !slot.end_time.isNullOrBlank()
                            && (slot.mode.safeToInt()>0 || slot.deleted == true )
                }?.let {slot ->
                    slotsList.add(slot)
                }
            }
        }
        if(slotsList.size>1 ) {
            // Sorts by the time with its colon removed, read as a number, so "8:30" ranks as 830
            // and "13:00" as 1300.
            slotsList.sortBy {
                val aHour = it.start_time?.replace(":","").safeToInt()
                aHour
            }
        }
        val aSlots = mutableListOf<RestSlot>()
        slotsList.forEach {
            val lastSlot = aSlots.lastOrNull()
            // A deleted slot can never open the merged list; it only matters when it directly
            // follows a kept slot.
            if(lastSlot == null) {
                if(it.deleted != true) {
                    aSlots.add(it)
                }
                return@forEach
            }
            if (it.deleted == true) {
                // Times are compared as strings after a midnight end becomes "24:00", so a deleted
                // slot extends the previous one only when its start text matches exactly.
                if(lastSlot.end_time.normalizeEndTime() == it.start_time) {
                    copyEndTime(lastSlot, it)
                }
                return@forEach
            }
            // Contiguous slots of the same mode collapse into one; a mode that does not parse
            // counts as 0.
            if(lastSlot.mode.toIntOr(0) == it.mode.toIntOr(0)
                && lastSlot.end_time.normalizeEndTime() == it.start_time) {
                copyEndTime(lastSlot, it)
            } else {
                aSlots.add(it)
            }
        }
        var preStartTimeStr = "0:00"
        val fullTimeSlots = mutableListOf<RestSlot>()
        aSlots.forEach {
            val start = preStartTimeStr.replace(":", "").safeToInt()
            val curStartTimeStr = it.start_time.orEmptyString()
            val curStart = curStartTimeStr.replace(":", "").safeToInt()
            val normalizeEndTime = it.end_time.normalizeEndTime()
            val endTime = normalizeEndTime.orEmptyString()
            // Example: a single slot 8:00-12:00 yields a 0:00-8:00 filler, the slot, then a
            // 12:00-24:00 filler from the check after the loop.
            if (start != curStart) {
                val periods = ScheduleHelper.buildTimeSlot(
                    preStartTimeStr,
                    curStartTimeStr,
                )
                fullTimeSlots.add(periods)
            }
            fullTimeSlots.add(it)
            preStartTimeStr = endTime
        }
        if (preStartTimeStr != "24:00") {
            fullTimeSlots.add(ScheduleHelper.buildTimeSlot(preStartTimeStr, "24:00"))
        }
        refreshPeriods(fullTimeSlots, content.weekRepeat)
    }

    fun addBlankPeriod() {
        addPeriodLayout(null)
    }

    /**
     * Stops at the first row still in edit mode and shows a short toast.
     */
    fun checkSettingsSaved() : Boolean{
        content.children.forEach {
            if (it is MainSchedulePeriodLayout && it.isEditMode()) {
                ToastUtils.showShort("请先保存未完成的设置")
                return false
            }
        }
        return true
    }

    fun isAllFilled(): Boolean {
        content.children.forEach {
            if (it is MainSchedulePeriodLayout && it.getValue() == null) {
                return false
            }
        }
        return true
    }

    private fun addPeriodLayout(period: RestSlot?) {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val item = MainSchedulePeriodLayout(context)
        // New blank rows open in edit mode; rows bound to an existing slot do not.
        item.setEditMode(period == null)
        period?.let {
            item.bindPeriod(it)

        }
        item.setOnItemSizeChangeListener(sizeChangeListener)
        content.addView(item, layoutParams)
    }

    /**
     * Unlike the listener, this keeps any row whose slot has a non-blank from, without checking
     * times or mode.
     */
    fun getPeriods(): MutableList<RestSlot> {
        val periods = mutableListOf<RestSlot>()
        content.children.forEach {
            if (it is MainSchedulePeriodLayout) {
                it.getValue()?.takeIf { slot ->
                    !slot.from.isNullOrBlank()
                }?.let {slot ->
                    periods.add(slot)
                }
            }
        }
        return periods
    }

    fun refreshPeriods(period: List<RestSlot>?, weekRepeat: Boolean) {
        content.removeAllViews()
        content.weekRepeat = weekRepeat
        period?.forEach { addPeriodLayout(it) }
    }

    private fun copyEndTime(
        lastSlot: RestSlot,
        current: RestSlot,
    ) {
        // Taking over an end time depends on role: teachers always, student heads unless the slot
        // came from "teacher", anyone else only when it came from "student".
        if (RoleChecker.isTeacher()) {
            lastSlot.end_time = current.end_time
        } else if (RoleChecker.isStudentHead()) {
            if (current.from != "teacher") {
                lastSlot.end_time = current.end_time
            }
        } else {
            if (current.from == "student") {
                lastSlot.end_time = current.end_time
            }
        }
    }

    fun getContent() = content

    fun setEditable(isEditable: Boolean) {
        content.setEditable(isEditable)
    }


    companion object {
        // A midnight end time means the end of the day
        fun String?.normalizeEndTime(): String = when (this) {
            "00:00", "0:00", "00:0", "0:0" -> "24:00"
            else -> this.orEmptyString()
        }
    }

}
