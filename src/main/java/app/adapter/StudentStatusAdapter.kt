/*
 * Shows student status rows. One when picks the status text, text colour and badge background
 * together. The avatar, the nickname and a tomato count are then bound in a single chain.
 */
package app.adapter

import android.graphics.Color
import app.ext.orDefaultInt
import app.ext.toIntOrDefault
import app.model.StudentDetail
import app.tools.ScheduleHelper
import app.ui2.loadFallbackImage
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class StudentStatusAdapter :
    BaseQuickAdapter<StudentDetail, BaseViewHolder>(R.layout.item_student_status) {

    override fun convert(helper: BaseViewHolder, item: StudentDetail) {
        val text: String
        val color: Int
        val bg: Int
        // The branch order matters: offline is checked first, so a student with online other than
        // 1 shows 已脱管 even when mode is 5. For example, online 1 with mode "5" gives orange 请假中,
        // and online 1 with mode "2" gives green modeName(2).
        when {
            item.online != 1 -> {
                text = "已脱管"
                color = Color.parseColor("#FB4F33")
                bg = R.drawable.status_bg_red
            }

            item.mode.toIntOrDefault() == 5 -> {
                text = "请假中"
                color = Color.parseColor("#EC822C")
                bg = R.drawable.status_bg_orange
            }

            else -> {
                text = ScheduleHelper.modeName(item.mode.toIntOrDefault())
                color = Color.parseColor("#1DCA87")
                bg = R.drawable.status_bg_green
            }
        }
        // A null tomato_number shows as "0个番茄".
        helper.loadFallbackImage(R.id.ivAvatar, item.avatar)
            .setText(R.id.tvNickname, item.nickname)
            .setText(R.id.tvConTent, text)
            .setText(R.id.tvNum, "${item.tomato_number.orDefaultInt(0)}个番茄")
            .setTextColor(R.id.tvConTent, color)
            .setBackgroundResource(R.id.tvConTent, bg)
    }
}
