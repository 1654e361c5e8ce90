/*
 * Renders a VIP product card. As with the course package card, item.selected switches the shared
 * text color and the background, and here it also recolors the original price.
 */
package app.adapter

import android.graphics.Color
import app.model.ProductItem
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter

class VipPackageAdapter : BaseQuickAdapter<ProductItem, BaseViewHolder>(R.layout.item_vip_package) {

    override fun convert(holder: BaseViewHolder, item: ProductItem) {
        // The dark color marks the selected card and the light one every other card.
        val color = if (item.selected) Color.parseColor("#30354B") else Color.parseColor("#FFDDCB")
        // The sale price, original price, contract amount and rate appear together; a null name or
        // price becomes empty text.
        holder.setText(R.id.tvName,StringUtils.nullToEmpty(item.name))
            .setText(R.id.tvPrice,StringUtils.nullToEmpty(item.pay_price))
            .setText(R.id.tvOriginalPrice,StringUtils.nullToEmpty(item.price))
            .setText(R.id.tvContent,"${item.contract}VIP承包额")
            .setText(R.id.tvRate,"${item.rate}%销售提成")
            .setTextColor(R.id.tvName,color)
            .setTextColor(R.id.tvPackageAmount,color)
            .setTextColor(R.id.tvPrice,color)
            .setTextColor(R.id.tvContent,color)

        // Both branches set the original price color, so a recycled card never keeps the other
        // state's color.
        if (item.selected) {
            holder.setBackgroundResource(R.id.llBackground,R.drawable.vip_length_selected_shape)
            holder.setTextColor(R.id.tvOriginalPrice,Color.parseColor("#C9B09A"))
        } else {
            holder.setBackgroundResource(R.id.llBackground,R.drawable.vip_length_shape)
            holder.setTextColor(R.id.tvOriginalPrice,Color.parseColor("#918181"))
        }
    }
}
