/*
 * Chainable view-holder helpers that look up an ImageView by id and pass it with a URL to the
 * tools image loaders.
 */
package app.ui2

import android.widget.ImageView
import tools.loadImage
import tools.loadImageDefault
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Returns the holder so calls can be chained.
 */
fun BaseViewHolder.loadImage(    id: Int, url: String?): BaseViewHolder {
    loadImage(getView<ImageView>(id), url)
    return this
}
fun BaseViewHolder.loadFallbackImage(id: Int, url: String?): BaseViewHolder {
    loadImageDefault(getView<ImageView>(id), url)
    return this
}
