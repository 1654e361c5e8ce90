/*
 * Shows price options as cards: name, description, and the price followed by 元 with the unit drawn
 * smaller. The card container's selected state mirrors item.selected, so its drawables can
 * highlight the chosen option.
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

class ProductPriceAdapter : BaseQuickAdapter<ProductItem, BaseViewHolder>(R.layout.item_product_price) {
    override fun convert(helper: BaseViewHolder, item: ProductItem) {
        val priceWithUnit = "${item.price.orDefault("-")}元"
        // The span covers only the last character, from length - 1 to length, which is always the
        // appended 元. AbsoluteSizeSpan(9, true) sizes it at 9dp. For example, "30元" has length 3,
        // so the span covers index 2 to 3.
        val priceSpan = SpannableStringBuilder(priceWithUnit).apply {
            setSpan(
                AbsoluteSizeSpan(9, true),
                length - 1,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        helper.setText(R.id.tvPriceName, item.name.orDefault("-"))
            .setText(R.id.tvPriceDesc, item.desc.orDefault("-"))
            .setText(R.id.tvPrice, priceSpan)

        // Set on every bind, so a recycled card never keeps another item's selection. Changing
        // item.selected shows only after the row is rebound.
        helper.getView<ConstraintLayout>(R.id.crlPriceContainer).isSelected = item.selected
    }
}
