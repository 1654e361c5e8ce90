/*
 * Binds the same price-option layout as ProductPriceAdapter, but the second line comes from remark
 * instead of desc. The price again ends with a smaller 元, and the container's selected state
 * follows item.selected.
 */
package app.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import androidx.constraintlayout.widget.ConstraintLayout
import app.ext.orDefault
import app.model.ProductItem
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class SelectableProductAdapter : BaseQuickAdapter<ProductItem, BaseViewHolder>(R.layout.item_product_price) {

    override fun convert(holder: BaseViewHolder, item: ProductItem) {
        // A missing price yields "-元". The 9dp span still lands on 元, because it always covers
        // only the final character.
        val priceText = SpannableStringBuilder("${item.price.orDefault("-")}元").apply {
            setSpan(
                AbsoluteSizeSpan(9, true),
                length - 1,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        holder.setText(R.id.tvPriceName, item.name.orDefault("-"))
            .setText(R.id.tvPriceDesc, item.remark.orDefault("-"))
            .setText(R.id.tvPrice, priceText)

        holder.getView<ConstraintLayout>(R.id.crlPriceContainer).isSelected = item.selected
    }
}
