/*
 * Lists tasks with name, start–end time range and a mode name from ScheduleHelper. Taps on llItem
 * arrive through the child click listener.
 */
package app.adapter

import app.model.TaskInfo
import app.tools.ScheduleHelper
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class ScheduleAdapter : BaseQuickAdapter<TaskInfo, BaseViewHolder>(R.layout.item_schedule) {
    init {
        addChildClickViewIds(R.id.llItem)
    }


    override fun convert(holder: BaseViewHolder, item: TaskInfo) {
        // A null mode is passed to modeName as -1.
        holder.setText(R.id.tvTaskName,item.name)
            .setText(R.id.tvInfo,"${item.start_time} - ${item.end_time}")
            .setText(R.id.tvTaskMode,ScheduleHelper.modeName(item.mode?: -1))
    }
}
