package app.adapter

import app.ext.orDefault
import app.model.ProductItem
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import l6.j_2

class ProductAdapter : j_2<ProductItem, BaseViewHolder>(R.layout.item_product) {

    init {
        // tvDelete is registered for child clicks so the list's owner can handle deletion.
        g(R.id.tvDelete)
    }

    override fun p(holder: BaseViewHolder, item: ProductItem) {
        // Each missing field shows "-" so empty rows still keep their layout.
        holder.setText(R.id.tvName, item.name.orDefault("-"))
            .setText(R.id.tvDesc, item.desc.orDefault("-"))
            .setText(R.id.tvPrice, item.price.orDefault("-"))
    }
}
