package app.adapter

import app.model.TaskInfo
import app.tools.ScheduleHelper
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import l6.j_2

class ScheduleAdapter : j_2<TaskInfo, BaseViewHolder>(R.layout.item_schedule) {

    override fun p(holder: BaseViewHolder, item: TaskInfo) {
        holder.setText(R.id.tvTaskName,item.name)
            .setText(R.id.tvInfo,"${item.start_time} - ${item.end_time}")
            .setText(R.id.tvTaskMode,ScheduleHelper.modeName(item.mode?: -1))
    }
}
