/*
 * Lists users with the avatar, the nickname (empty when null) and a formatted createtime. Unlike
 * the other adapters, createtime is passed straight to formatTimestamp with no conversion.
 */
package app.adapter

import android.widget.ImageView
import app.ext.nullToEmpty
import app.model.UserBrief
import app.tools.TimeFormatter
import tools.loadImageDefault
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class UserTimeAdapter : BaseQuickAdapter<UserBrief, BaseViewHolder>(R.layout.item_user_time) {
    override fun convert(holder: BaseViewHolder, item: UserBrief) {
        holder.getView<ImageView>(R.id.ivAvatar).loadImageDefault(item.avatar)
        holder.setText(R.id.tvAction, item.nickname.nullToEmpty())
            .setText(R.id.tvTime, TimeFormatter.formatTimestamp(item.createtime))
    }
}
