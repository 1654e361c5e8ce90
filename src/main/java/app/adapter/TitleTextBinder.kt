/*
 * Puts each SimpleChooseBean's content into the title TextView supplied by TextBindingAdapter.
 */
package app.adapter

import android.widget.TextView
import app.model.SimpleChooseBean

/**
 * 简单标题文本绑定适配器
 */
class TitleTextBinder : TextBindingAdapter<SimpleChooseBean>() {

    override fun bindTitle(
        titleTextView: TextView,
        item: SimpleChooseBean,
    ) {
        item?.let {
            titleTextView.text = it.content
        }
    }
}
