package app.adapter

import android.widget.TextView
import app.model.SelectableItem
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Base for single-text lists over SelectableItem wrappers. convert passes the tvItemName view and
 * the wrapped data to bindTitle, which each subclass implements to produce the text.
 */
abstract class TextBindingAdapter<T> :
    BaseQuickAdapter<SelectableItem<T>, BaseViewHolder>(R.layout.item_classes_view) {
    override fun convert(holder: BaseViewHolder, item: SelectableItem<T>) {
        holder.getView<TextView>(R.id.tvItemName).let { textView ->
            bindTitle(textView, item.data)
        }
    }

    abstract fun bindTitle(view: TextView, data: T)
}
