/*
 * Lists approval records, each with its createtime_text, a fixed "审核通过" title and the remark.
 * nullToEmpty makes a missing remark show as blank text rather than failing.
 */
package app.adapter

import app.ext.nullToEmpty
import app.model.RemarkRecord
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class AuditPassedAdapter : BaseQuickAdapter<RemarkRecord, BaseViewHolder>(R.layout.item_approval) {
    override fun convert(holder: BaseViewHolder, item: RemarkRecord) {
        holder.setText(R.id.tvTime, item.createtime_text)
            .setText(R.id.tvTitle, "审核通过")
            .setText(R.id.tvResult, item.remark.nullToEmpty())
    }
}
