/*
 * Node provider for view type 3 of MultiTypeTaskAdapter, using item_complete_task to show a task's
 * name and confirm_time. Only TaskTreeNode items are bound; any other node routed to type 3 is
 * left as inflated.
 */
package app.adapter

import app.ext.nullToEmpty
import app.model.TaskTreeNode
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ConfirmTaskProvider : BaseNodeProvider() {
    override val itemViewType: Int get() {
        return 3
    }

    override val layoutId: Int get() {
        return R.layout.item_complete_task
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item is TaskTreeNode) {
            val data = item.data
            helper.setText(R.id.tvTaskName, data.name)
                .setText(R.id.tvTaskTime, data.confirm_time.nullToEmpty())
        }
    }
}
