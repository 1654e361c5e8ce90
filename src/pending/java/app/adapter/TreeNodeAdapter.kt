package app.adapter

import app.model.TreeNode
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TreeNodeAdapter : t6.b_2() {
    /**
     * This provider serves item view type 1.
     */
    override fun f(): Int = 1

    override fun g(): Int = R.layout.item_tree_node

    override fun a(helper: BaseViewHolder, item: p6.b_2) {

        when (item) {
            is TreeNode -> {
                helper.setText(R.id.tvNodeTitle,item.data)
                // A null child list shows as 0.
                helper.setText(R.id.count,"${(item.childNode?.size)?:0}")
            }
        }

    }
}
