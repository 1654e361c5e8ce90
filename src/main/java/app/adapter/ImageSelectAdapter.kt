/*
 * Shows an app's name and icon plus a selection marker. The marker's selected state follows
 * item.selected on every bind.
 */
package app.adapter

import android.widget.ImageView
import app.model.AppItem
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class ImageSelectAdapter : BaseQuickAdapter<AppItem, BaseViewHolder>(R.layout.item_image_text_view) {
    override fun convert(helper: BaseViewHolder, item: AppItem) {
        helper.setText(R.id.title, item.name)
        // 加载应用图标
        item.icon?.let { icon ->
            helper.getView<ImageView>(R.id.icon).setImageDrawable(icon)
        }

        // The state is assigned both true and false, so a recycled row never shows a stale mark.
        helper.getView<ImageView>(R.id.ivSelect).isSelected = item.selected
    }
}
