/*
 * Shows a node tree through three registered providers, which are picked per row by the view type
 * that getItemType returns. Taps on clShow are registered as child clicks for the host.
 */
package app.adapter

import app.model.TaskTreeNode
import app.model.TreeNode
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.dalnetra.heteronomy.R

class MultiTypeTaskAdapter : BaseNodeAdapter() {
    init {
        addChildClickViewIds(R.id.clShow)
        addNodeProvider(TreeNodeAdapter())
        addNodeProvider(TaskItemProvider())
        addNodeProvider(ConfirmTaskProvider())
    }

    /**
     * TreeNode maps to 1 and any other node falls to 3. A TaskTreeNode maps to 2
     * (TaskItemProvider) only when taskType is 10 or 20; for example, taskType 30 maps to 3
     * (ConfirmTaskProvider).
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is TreeNode -> 1
            is TaskTreeNode -> {
                (data[position] as TaskTreeNode).takeIf {
                    (it.taskType == 10 || it.taskType == 20)
                }?.let {
                    2
                } ?: 3
            }

            else -> 3
        }
    }
}
