/*
 * Lists orders as "nickname 购买name" with the pay time and amount, where null parts show as empty
 * text. showAvatar is fixed per adapter instance.
 */
package app.adapter

import android.view.View
import android.widget.ImageView
import app.ext.nullToEmpty
import app.model.OrderInfo2
import tools.loadImageDefault
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class UserOrderAdapter(val showAvatar: Boolean) :
    BaseQuickAdapter<OrderInfo2, BaseViewHolder>(R.layout.cool_detail) {
    override fun convert(helper: BaseViewHolder, item: OrderInfo2) {
        val ivAvatar = helper.getView<ImageView>(R.id.ivAvatar)
        // When showAvatar is false the avatar is GONE, which removes its space from the row, and
        // no image is loaded.
        if (showAvatar) {
            ivAvatar.visibility = View.VISIBLE
            ivAvatar.loadImageDefault(item.avatar)
        } else {
            ivAvatar.visibility = View.GONE
        }
        helper.setText(R.id.tvAction, item.nickname.nullToEmpty() + " 购买" + item.name.nullToEmpty())
            .setText(R.id.tvTime, item.pay_time_text.nullToEmpty())
            .setText(R.id.tvCount, item.amount.nullToEmpty())
    }
}
