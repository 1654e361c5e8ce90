/*
 * Binds each SelectableItem's name and status to the week_text view of its row.
 */
package recycler

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnetra.heteronomy.R
import entity.SelectableItem

/** One box per choice, highlighted while chosen. */
class ItemAdapter : BaseQuickAdapter<SelectableItem, BaseViewHolder>(R.layout.item_week_choose) {

    override fun convert(holder: BaseViewHolder, item: SelectableItem) {
        holder.setText(R.id.week_text, item.name)
        // Set on every bind, so a recycled row drops the previous item's state.
        holder.getView<android.view.View>(R.id.week_text).isSelected = item.status
    }
}
