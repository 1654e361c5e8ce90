/*
 * Lists check-in records as two lines each, "学生：" with the nickname and "退出码：" with the code.
 */
package app.adapter

import app.model.CheckinRecord
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class ExitCodeAdapter : BaseQuickAdapter<CheckinRecord, BaseViewHolder>(R.layout.item_exit_code) {
    override fun convert(holder: BaseViewHolder, item: CheckinRecord) {
        holder.setText(R.id.tvAction, "学生：${item.nickname}")
        holder.setText(R.id.tvCode, "退出码：${item.code}")
    }
}
