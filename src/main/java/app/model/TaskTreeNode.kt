package app.model

import app.node.ExpandableItem

/**
 * The tree node carries a task type and its task, plus optional child nodes.
 */
class TaskTreeNode(val taskType: Int,
val data: TaskInfo,
override val childNode: List<ExpandableItem>?) : ExpandableItem()
