/*
 * Node provider for view type 2, which MultiTypeTaskAdapter gives to TaskTreeNode items with
 * taskType 10 or 20. It shows the task name, a "start - end" time range and the mode name.
 */
package app.adapter

import app.model.TaskTreeNode
import app.tools.ScheduleHelper
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TaskItemProvider : BaseNodeProvider() {
    override val itemViewType: Int get() {
        return 2
    }

    override val layoutId: Int get() {
        return R.layout.item_task
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item is TaskTreeNode) {
            val data = item.data
            helper.setText(R.id.tvTaskName, data.name)
                .setText(R.id.tvTaskTime, "${data.start_time} - ${data.end_time}")
            // A null mode is passed to modeName as -1.
            helper.setText(R.id.tvConTent, ScheduleHelper.modeName(data.mode ?: -1))
        }
    }
}
