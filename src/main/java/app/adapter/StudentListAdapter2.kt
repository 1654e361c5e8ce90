/*
 * Binds each StudentInfo to an item_student2 row: an online/offline tag with its own background
 * and text color, the name, the mode, the study type, the responsible parent, a gender icon and
 * the avatar. The init block registers three child views so their taps reach the host's
 * child-click listener. convert runs for each bound row and only writes views, keeping no state
 * between rows.
 */
package app.adapter

import android.graphics.Color
import android.widget.ImageView
import com.dalnetra.heteronomy.R
import app.model.FamilyMember
import app.model.StudentInfo
import app.tools.ScheduleHelper
import tools.loadImageDefault
import util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StudentListAdapter2 : BaseQuickAdapter<StudentInfo, BaseViewHolder>(R.layout.item_student2) {


    /**
     * These ids must be registered before rows are bound, or taps on these views never reach the
     * adapter's child-click listener.
     */
    init {
        addChildClickViewIds(
            R.id.toAppControl,
            R.id.leaveSetting,
            R.id.callParent
        )

    }

    override fun convert(holder: BaseViewHolder, item: StudentInfo) {

        // Only online == 1 counts as online; 0 and every other value get the offline label, and
        // the next when picks the tag colors on the same test.
        val  statusName = when (item.online) {
            1 -> "在线"
            else -> "离线"
        }
        when(item.online){
            1->{
                holder.setBackgroundResource(R.id.tv_tag, R.drawable.shape_btn_green2)
                holder.setTextColor(R.id.tv_tag, Color.parseColor("#40bd79"))

            }
            else->{
                holder.setBackgroundResource(R.id.tv_tag, R.drawable.shape_btn_green)
                holder.setTextColor(R.id.tv_tag, Color.parseColor("#FB4F33"))
            }
        }


        // The mode value is converted to Int through StringUtils.toIntOrDefault before the name
        // lookup, so text that does not parse never reaches modeName.
        val modeName = ScheduleHelper.modeName(StringUtils.toIntOrDefault(item.mode))


        val content0 = "在读模式：${ScheduleHelper.contentForValue(item.student_type)}"
        // Every family field passes through orEmpty, so a null family gives the label followed by
        // blanks, never the text "null".
        val content = "责任家长：${StringUtils.orEmpty(item.family?.nickname)}  ${StringUtils.orEmpty(item.family?.username)}  ${StringUtils.orEmpty(item.family?.relation)}"

        // The calls chain because each setText returns the holder; a missing nickname shows "-".
        holder.setText(R.id.tv_tag, statusName)
            .setText(R.id.tv_name, StringUtils.orDefault(item.nickname,"-"))
            .setText(R.id.tv_type,modeName)
            .setText(R.id.tv_type2,content0)
            .setText(R.id.tv_parent, content)
        // Only gender 1 gets icon_gender1; any other value, unknown included, falls to
        // icon_gender0.
        when(item.gender){
            1->{
                holder.setImageResource(R.id.iv_gender, R.mipmap.icon_gender1)
            }
            else->{
                holder.setImageResource(R.id.iv_gender,  R.mipmap.icon_gender0)
            }

        }

        val iv =holder.getView<ImageView>(R.id.img_head)
        iv.loadImageDefault( item.avatar)


    }
}
