/*
 * Node for the adapter library's node tree, holding a string; a null childNode gives it no
 * children.
 */
package app.model

import com.chad.library.adapter.base.entity.node.BaseNode

class TreeNode(
    val data: String,
    override val childNode: MutableList<BaseNode>?
) : BaseNode() {
}
