package app.adapter

import android.graphics.Color
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.view.GradientProgressView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.model.PercentageData
import app.tools.TimeFormatter
import l6.j_2

class ProgressAdapter : j_2<PercentageData, BaseViewHolder>(R.layout.item_progress) {

    override fun p(holder: BaseViewHolder, item: PercentageData) {
        val app = item.data
        // percentage is a fraction; 0.456 becomes 45 because toInt truncates rather than rounds.
        val percentage = (item.percentage * 100).toInt()
        val mesString = TimeFormatter.formatDurationCn(app.duration())
        holder.setImageDrawable(R.id.icon, app.icon())
            .setText(R.id.title, app.name())
            .setText(R.id.content, "${mesString}丨${percentage}%")

        // The bar takes the raw fraction, not the truncated integer shown in the text.
        holder.getView<GradientProgressView>(R.id.pvProgress)
            .setTrackColor(Color.parseColor("#C2EDDC"))
            .setProgressColor(Color.parseColor("#1DCA87"))
            .setProgress(item.percentage)
    }
}
