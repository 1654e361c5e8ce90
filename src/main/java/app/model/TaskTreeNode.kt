/*
 * Tree node for adapters, carrying task type, TaskInfo and optional children.
 */
package app.model

import com.chad.library.adapter.base.entity.node.BaseNode

class TaskTreeNode(val taskType: Int,
val data: TaskInfo,
override val childNode: MutableList<BaseNode>?) : BaseNode()
