package app.adapter

import app.model.TaskTreeNode
import app.model.TreeNode
import com.dalnetra.heteronomy.R

class MultiTypeTaskAdapter : l6.b_2() {
    init {
        g(R.id.clShow)
        w0(TreeNodeAdapter())
        w0(TaskItemProvider())
        w0(ConfirmTaskProvider())
    }

    /**
     * Type 1 is a tree node. Task nodes of type 10 or 20 are type 2. Everything else, including
     * unknown nodes, is type 3.
     */
    override fun t0(data: List<out p6.b_2>, position: Int): Int {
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
