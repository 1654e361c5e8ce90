/*
 * Lists bill records with the memo (or "-"), the formatted createtime and the amount. Every row
 * also shows one balance line that belongs to the adapter, not to any record, so changing it has
 * to redraw the whole list.
 */
package app.adapter

import app.ext.nullToEmpty
import app.ext.orDefault
import app.ext.toIntOrDefault
import app.model.BillRecord
import app.tools.TimeFormatter
import app.ui2.loadFallbackImage
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class BalanceLogAdapter : BaseQuickAdapter<BillRecord, BaseViewHolder>(R.layout.item_balance_log) {
    @JvmField
    var balance: String = "0"

    override fun convert(helper: BaseViewHolder, item: BillRecord) {
        helper.loadFallbackImage(R.id.ivAvatar, "")
        helper.setText(R.id.tvAction, item.memo.orDefault("-"))
        helper.setText(R.id.tvTime, TimeFormatter.formatTimestamp(item.createtime.nullToEmpty().toIntOrDefault().toLong()))
        helper.setText(R.id.tvCount, item.money.toString())
        helper.setText(R.id.tvLoss, "余额$balance")
    }

    /**
     * Replaces the shared balance, then calls notifyDataSetChanged because every visible row
     * prints it.
     */
    fun setBalance(balance: String) {
        this.balance = balance
        notifyDataSetChanged()
    }
}
