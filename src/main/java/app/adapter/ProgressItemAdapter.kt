/*
 * Binds ProgressItem rows with an icon, a name, a time (or "-"), and a gradient bar whose colours
 * and fill come from the item. startColor and endColor go through Color.parseColor, which throws
 * IllegalArgumentException for a string it cannot parse, so items must carry colour strings such
 * as "#RRGGBB".
 */
package app.adapter

import android.graphics.Color
import app.ext.orDefault
import app.model.ProgressItem
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.view.GradientProgressView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class ProgressItemAdapter : BaseQuickAdapter<ProgressItem, BaseViewHolder>(R.layout.item_progress_status_row) {
    override fun convert(holder: BaseViewHolder, item: ProgressItem) {
        holder.setImageResource(R.id.ivIcon, item.res)
            .setText(R.id.tvConTent, item.name)
            .setText(R.id.tvProgressTime, item.time.orDefault("-"))
        holder.getView<GradientProgressView>(R.id.progressView)
            .setStartColor(Color.parseColor(item.startColor))
            .setEndColor(Color.parseColor(item.endColor))
            .setProgress(item.progress)
    }
}
