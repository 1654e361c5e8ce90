package app.model

import app.node.BaseNode
import app.node.ExpandableItem

class TreeNode(
    val data: String,
    private val childNode: MutableList<ExpandableItem>?
) : BaseNode() {
    /**
     * Returns the same list passed in, not a copy; null means the node has no children.
     */
    override fun getChildNode(): MutableList<ExpandableItem>? {
        return childNode
    }
}
