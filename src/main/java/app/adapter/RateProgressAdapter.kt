/*
 * Shows per-app usage rows with the icon, the name, a "time丨rate" line, and a fixed green gradient
 * bar whose fill follows the rate.
 */
package app.adapter

import android.graphics.Color
import app.model.AppUsage
import util.StringUtils
import app.ui2.loadImage
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.view.GradientProgressView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class RateProgressAdapter : BaseQuickAdapter<AppUsage, BaseViewHolder>(R.layout.item_progress_rate) {
    override fun convert(holder: BaseViewHolder, item: AppUsage) {
        // Strips the percent sign and parses the rest. For example, "45%" gives 45 and a progress
        // of 0.45. A null rate, or one that safeToInt cannot parse, gives 0 and an empty bar.
        val percentText = StringUtils.safeToInt(item.rate?.replace("%", ""), 0)
        val progress = percentText * 1.0f / 100
        holder.loadImage(R.id.ivContent, item.image)
            .setText(R.id.tvAppName, item.name)
            .setText(R.id.tvUsage, "${item.time}丨${item.rate}")
        holder.getView<GradientProgressView>(R.id.progressView)
            .setStartColor(Color.parseColor("#C2EDDC"))
            .setEndColor(Color.parseColor("#1DCA87"))
            .setProgress(progress)
    }
}
