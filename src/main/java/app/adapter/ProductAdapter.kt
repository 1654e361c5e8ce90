/*
 * Lists products with name, description and price, each showing "-" when orDefault finds no value.
 * tvDelete is registered as a child click so the host can handle deletes.
 */
package app.adapter

import app.ext.orDefault
import app.model.ProductItem
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class ProductAdapter : BaseQuickAdapter<ProductItem, BaseViewHolder>(R.layout.item_product) {

    init {
        addChildClickViewIds(R.id.tvDelete)
    }

    override fun convert(holder: BaseViewHolder, item: ProductItem) {
        holder.setText(R.id.tvName, item.name.orDefault("-"))
            .setText(R.id.tvDesc, item.desc.orDefault("-"))
            .setText(R.id.tvPrice, item.price.orDefault("-"))
    }
}
