/*
 * Shows contract products as cards, each with a gradient progress bar comparing the user's
 * dealer_use_number against that product's contract count. Each card is forced to 85% of the
 * screen width. tvPay is registered as a child click so the host handles payment taps.
 */
package app.adapter

import android.graphics.Color
import android.view.View
import com.dalnetra.heteronomy.view.GradientProgressView
import app.ext.nullToEmpty
import app.model.ProductItem
import app.tools.SessionManager
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class ContractProgressAdapter :
    BaseQuickAdapter<ProductItem, BaseViewHolder>(R.layout.item_contract) {

    /**
     * Read from SessionManager.userProfile on first access and then cached for the adapter's
     * lifetime, so later profile changes are not picked up. A null profile or a null
     * dealer_use_number gives 0.
     */
    val dealerUseNumberLazy = lazy {
        SessionManager.userProfile?.dealer_use_number ?: 0
    }

    init {
        addChildClickViewIds(R.id.tvPay)
    }

    override fun convert(holder: BaseViewHolder, item: ProductItem) {
        var progress = 0f
        try {
            // For example, 3 used against a contract of 10 gives a progress of 0.3. Any exception
            // leaves progress at 0.
            progress = dealerUseNumber * 1.0f / item.contract
        } catch (ex: Exception) {
        }
        holder.getView<GradientProgressView>(R.id.progressView)
            .setTrackColor(Color.parseColor("#FAEBD9"))
            .setStartColor(Color.parseColor("#F7C49A"))
            .setEndColor(Color.parseColor("#F8C559"))
            .setProgress(progress)

        // 设置宽度
        val params = holder.getView<View>(R.id.clItem).layoutParams
        if (params != null) {
            // For example, a 1080 px wide screen gives 918 px. The width is written into the
            // existing params only when the view already has them.
            val width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
            params.width = width
        }

        holder.setText(R.id.tvName, item.name.nullToEmpty())
            .setText(R.id.tvDesc, item.desc.nullToEmpty())
            .setText(R.id.tvContractCount, "${item.contract}  VIP承包数")
    }

    val dealerUseNumber: Int
        get() = dealerUseNumberLazy.value
}
