/*
 * Binds student cards: an online badge, the nickname with an optional VIP icon, the mode name, the
 * student type, the supervising teacher, a gender icon and the avatar. Four views are registered
 * as child clicks: class-time modification, the avatar, the grant-access switch and the teacher
 * button. The host decides what each of them does.
 */
package app.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import jb.InputLimitUtils
import app.ext.orDefault
import app.ext.toIntOrDefault
import app.model.StudentDetail
import app.tools.ScheduleHelper
import tools.loadImageDefault
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class StudentListAdapter : BaseQuickAdapter<StudentDetail, BaseViewHolder>(R.layout.item_order_list) {
    init {
        addChildClickViewIds(R.id.item_classTimePeriodModification,R.id.ivLogo,R.id.grantAccessSwitch,R.id.btnTeacher)
    }
    override fun convert(holder: BaseViewHolder, item: StudentDetail) {
        // Only online == 1 counts as online. Any other value gets the red "离线" badge.
        val status = if (item.online == 1) "在线" else "离线"
        if (item.online == 1) {
            holder.setBackgroundResource(R.id.tvDescribe, R.drawable.bg_ripple_green)
            holder.setTextColor(R.id.tvDescribe, Color.parseColor("#40bd79"))
        } else {
            holder.setBackgroundResource(R.id.tvDescribe, R.drawable.bg_ripple_red)
            holder.setTextColor(R.id.tvDescribe, Color.parseColor("#FB4F33"))
        }
        // mode is converted with toIntOrDefault before modeName, so a non-numeric mode still
        // produces a label.
        val reason = ScheduleHelper.modeName(item.mode.toIntOrDefault())
        // The teacher line and btnTeacher are hidden together when either team or team.teacher is
        // missing, so the button never appears without a name.
        holder.setText(R.id.tvDescribe, status)
            .setText(R.id.tvNickname, item.nickname.orDefault("-"))
            .setText(R.id.tvConTent, reason)
            .setText(R.id.tvStudentType, ScheduleHelper.contentForValue(item.student_type))
            .setText(R.id.tvTeacher, "监管老师：${item.team?.teacher?.nickname.orDefault("-")}")
            .setGone(R.id.tvTeacher, item.team?.teacher == null).setGone(R.id.btnTeacher, item.team?.teacher == null)

        // Any gender other than 1, including a missing one, gets the girl icon.
        if (item.gender == 1) {
            holder.setImageResource(R.id.ivShape1, R.mipmap.icon_boy)
        } else {
            holder.setImageResource(R.id.ivShape1, R.mipmap.icon_girl)
        }

        val tvName = holder.getView<TextView>(R.id.tvNickname)
        // One of the two calls runs on every bind, so a recycled row's previous VIP state is
        // always overwritten.
        if (item.is_vip == 1) {
            InputLimitUtils.setIconRes(tvName,R.mipmap.icon_vip)
        } else {
            InputLimitUtils.setIcon(tvName, null)
        }
        holder.getView<ImageView>(R.id.ivLogo).loadImageDefault(item.avatar)
    }
}
