/*
 * Binds one review request per row. Avatar, nickname and time come straight from the item. The
 * status sets both a label and its color, and the constructor's type string picks which sentence
 * is built around the nickname. The reason row is shown or hidden on every bind.
 */
package app.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.model.UserAudit
import tools.loadImageDefault
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter

class AuditAdapter(private val type: String) : BaseQuickAdapter<UserAudit, BaseViewHolder>(R.layout.item_audit_view) {

    override fun convert(holder: BaseViewHolder, item: UserAudit) {
        holder.getView<ImageView>(R.id.ivAvatar).loadImageDefault(item.avatar)
        holder.setText(R.id.tvName, StringUtils.nullToEmpty(item.nickname))
            .setText(R.id.tvTime,item.createtime_text)


        // Status 1 and -1 get their own label and color; any other status value falls to the third
        // pair.
        val str = when(item.status){
            1->"已通过"
            -1->"未通过"
            else->"未审核"
        }

        val textColor = when(item.status){
            1->Color.parseColor("#1DCA87")
            -1->Color.parseColor("#E67A68")

            else->Color.parseColor("#EFC48A")
        }

        holder.setText(R.id.tvState,str)
        holder.setTextColor(R.id.tvState,textColor)

        // An unknown type yields an empty message; the mobile case embeds both origin_mobile and
        // the new mobile number.
        val mes = when(type){
            "student" ->StringUtils.nullToEmpty(item.nickname)+"学生通过扫码申请绑定班级！"
            "teacher" ->StringUtils.nullToEmpty(item.nickname)+"通过扫码申请绑定老师！"
            "mobile" ->StringUtils.nullToEmpty(item.nickname)+"学生申请将${item.origin_mobile}号码变更为${item.mobile}！"
            else ->""
        }

        holder.setText(R.id.tvMessage, mes)

        val tvReason = holder.getView<TextView>(R.id.tvReason)
        val remark = item.remark

        // The reason shows only for a status of -1 with a non-empty remark. The else branch must
        // reset it to GONE, because a recycled row may still show an earlier reason.
        if (item.status == -1 && !remark.isNullOrEmpty()) {
            tvReason.visibility = View.VISIBLE
            tvReason.text = remark
        } else {
            tvReason.visibility = View.GONE
        }
    }
}
