/*
 * Node provider for view type 1 that shows a TreeNode's title and the count of its direct
 * children. The count is 0 when childNode is null.
 */
package app.adapter

import app.model.TreeNode
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TreeNodeAdapter : BaseNodeProvider() {
    override val itemViewType: Int get() = 1

    override val layoutId: Int get() = R.layout.item_tree_node

    override fun convert(helper: BaseViewHolder, item: BaseNode) {

        // Items of any other class that reach this provider get no text set.
        when (item) {
            is TreeNode -> {
                helper.setText(R.id.tvNodeTitle,item.data)
                helper.setText(R.id.count,"${(item.childNode?.size)?:0}")
            }
        }

    }
}
