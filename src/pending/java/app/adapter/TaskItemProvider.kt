package app.adapter

import app.model.TaskTreeNode
import app.tools.ScheduleHelper
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Provider for item view type 2, which the multi-type task adapter returns for task types 10 and
 * 20.
 */
class TaskItemProvider : t6.b_2() {
    override fun f(): Int {
        return 2
    }

    override fun g(): Int {
        return R.layout.item_task
    }

    override fun a(helper: BaseViewHolder, item: p6.b_2) {
        if (item is TaskTreeNode) {
            val data = item.data
            helper.setText(R.id.tvTaskName, data.name)
                .setText(R.id.tvTaskTime, "${data.start_time} - ${data.end_time}")
            // A null mode is passed as -1 so the helper still receives an int.
            helper.setText(R.id.tvConTent, ScheduleHelper.modeName(data.mode ?: -1))
        }
    }
}
