package app.adapter

import app.ext.nullToEmpty
import app.model.TaskTreeNode
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Provider for item view type 3, which covers all task nodes not of type 10 or 20.
 */
class ConfirmTaskProvider : t6.b_2() {
    override fun f(): Int {
        return 3
    }

    override fun g(): Int {
        return R.layout.item_complete_task
    }

    override fun a(helper: BaseViewHolder, item: p6.b_2) {
        if (item is TaskTreeNode) {
            val data = item.data
            helper.setText(R.id.tvTaskName, data.name)
                .setText(R.id.tvTaskTime, data.confirm_time.nullToEmpty())
        }
    }
}
