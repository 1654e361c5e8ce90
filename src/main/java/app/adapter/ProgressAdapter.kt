/*
 * Shows one app's usage per row: its icon and name, the formatted duration with a whole-number
 * percentage, and a progress bar drawn from the raw fraction.
 */
package app.adapter

import android.graphics.Color
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.view.GradientProgressView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.model.PercentageData
import app.tools.TimeFormatter
import com.chad.library.adapter.base.BaseQuickAdapter

class ProgressAdapter : BaseQuickAdapter<PercentageData, BaseViewHolder>(R.layout.item_progress) {

    override fun convert(holder: BaseViewHolder, item: PercentageData) {
        val app = item.data
        // percentage holds a fraction; toInt truncates, so 0.456 becomes 45 in the label while the
        // bar still receives 0.456.
        val percentage = (item.percentage * 100).toInt()
        val mesString = TimeFormatter.formatDurationCn(app.duration)
        holder.setImageDrawable(R.id.icon, app.icon)
            .setText(R.id.title, app.appName)
            .setText(R.id.content, "${mesString}丨${percentage}%")

        holder.getView<GradientProgressView>(R.id.pvProgress)
            .setTrackColor(Color.parseColor("#C2EDDC"))
            .setProgressColor(Color.parseColor("#1DCA87"))
            .setProgress(item.percentage)
    }
}
