/*
 * Renders a mixed list of section titles and app rows with the multi-item adapter, where
 * TYPE_TITLE and TYPE_APP each map an entity type to its own layout. App rows show the app name
 * and icon, and hide the ivGo arrow unless the adapter was built with isEditable. ivGo is
 * registered as a child click target so the host can react to taps on it. Each app row chooses its
 * background from its neighbours, so a run of apps between two titles reads as one rounded card.
 */
package app.adapter

import android.graphics.Color
import app.model.AppListItem
import app.model.TitleItem
import app.ui2.loadImage
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AppListAdapter(val isEditable: Boolean) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {

    companion object {
        const val TYPE_TITLE = 1
        const val TYPE_APP = 2
    }

    init {
        addItemType(TYPE_TITLE, R.layout.item_title)
        addItemType(TYPE_APP, R.layout.item_app)
        addChildClickViewIds(R.id.ivGo)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        if (item is TitleItem) {
            holder.setText(R.id.tvTitle, item.title)
        } else if (item is AppListItem) {
            val info = item.app
            holder.setText(R.id.tvAppName, info.name)
            holder.setGone(R.id.ivGo, !isEditable)
            holder.loadImage(R.id.ivContent, info.image)

            // 处理背景
            val pos = holder.layoutPosition
            // A row's background depends on whether it starts a run, ends a run, or both. For
            // example, data [Title, App, App, Title, App] gives position 1 bg_item_top, position 2
            // bg_item_bottom and position 4 bg_item_top_bottom, since position 4 is also data.size
            // - 1. Checking pos == 0 or the last index first keeps getItem inside the list, and
            // rows in the middle of a run get plain white.
            when {
                (pos == 0 || getItem(pos - 1) is TitleItem) && (pos == data.size - 1 || getItem(pos + 1) is TitleItem) ->
                    holder.itemView.setBackgroundResource(R.drawable.bg_item_top_bottom)

                pos == 0 || getItem(pos - 1) is TitleItem ->
                    holder.itemView.setBackgroundResource(R.drawable.bg_item_top)

                pos == data.size - 1 || getItem(pos + 1) is TitleItem ->
                    holder.itemView.setBackgroundResource(R.drawable.bg_item_bottom)

                else ->
                    holder.itemView.setBackgroundColor(Color.WHITE)
            }
        }
    }
}
