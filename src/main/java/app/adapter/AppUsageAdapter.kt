/*
 * Shows one usage notice per AppInfo: a formatted time, a sentence naming the user and the app,
 * and the app icon. createtime goes through toIntOrDefault before formatTimestamp, so a
 * non-numeric value formats that helper's default instead of failing.
 */
package app.adapter

import app.ext.toIntOrDefault
import app.model.AppInfo
import app.tools.TimeFormatter
import app.ui2.loadImage
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class AppUsageAdapter : BaseQuickAdapter<AppInfo, BaseViewHolder>(R.layout.item_app_usage) {
    override fun convert(holder: BaseViewHolder, item: AppInfo) {
        holder.setText(R.id.tvTime, TimeFormatter.formatTimestamp(item.createtime.toIntOrDefault().toLong()))
            .setText(R.id.tvInfo, "${item.nickname}正在使用“${item.name}”，点击查看使用数据")
            .loadImage(R.id.ivContent, item.image)
    }
}
