/*
 * Shows each option's text and copies its status flag into the text view's selected state. The
 * flag is set on every bind, so recycled rows do not keep an earlier selection.
 */
package app.adapter

import android.widget.TextView
import app.model.SimpleChooseBean
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class ContentAdapter : BaseQuickAdapter<SimpleChooseBean, BaseViewHolder>(R.layout.item_content_view) {

    override fun convert(holder: BaseViewHolder, item: SimpleChooseBean) {
        holder.setText(R.id.tvOption,item.content)

        holder.getView<TextView>(R.id.tvOption).isSelected = item.status

    }
}
