/*
 * Renders a course package card. Its text colors and background switch together on item.selected,
 * so the chosen package looks different from the rest.
 */
package app.adapter

import android.graphics.Color
import android.widget.TextView
import app.model.CourseItem
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import util.StringUtils
import jb.InputLimitUtils
import com.chad.library.adapter.base.BaseQuickAdapter

class PackageAdapter : BaseQuickAdapter<CourseItem, BaseViewHolder>(R.layout.item_package) {

    override fun convert(holder: BaseViewHolder, item: CourseItem) {
        // One color is shared by the name, amount label, price and content. A selected card pairs
        // the dark color with the selected background, and an unselected card pairs the light
        // color with the plain one.
        val color = if (item.selected) Color.parseColor("#30354B") else Color.parseColor("#FFDDCB")
        InputLimitUtils.bindText(holder.getView<TextView>(R.id.tvContent), StringUtils.nullToEmpty(item.content))
        // Null name and price become empty text. The rate line appends a percent suffix to desc,
        // so a desc of 10 reads 10%销售提成.
        holder.setText(R.id.tvName, StringUtils.nullToEmpty(item.name))
            .setText(R.id.tvPrice, StringUtils.nullToEmpty(item.price))
            .setText(R.id.tvRate,"${item.desc}%销售提成")
            .setTextColor(R.id.tvName,color)
            .setTextColor(R.id.tvPackageAmount,color)
            .setTextColor(R.id.tvPrice,color)
            .setTextColor(R.id.tvContent,color)

        if (item.selected) holder.setBackgroundResource(R.id.llBackground,R.drawable.vip_length_selected_shape)
        else holder.setBackgroundResource(R.id.llBackground,R.drawable.vip_length_shape)

    }
}
