/*
 * Lists the students of a group owned by ownerId. Edit controls appear only for that owner, and
 * the owner's own row is marked.
 */
package app.adapter

import android.widget.ImageView
import app.ext.orDefault
import app.ext.toIntOrDefault
import app.model.StudentProfile
import app.tools.SessionManager
import tools.loadImageDefault
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter

class StudentAdapter(private val ownerId: Int) : BaseQuickAdapter<StudentProfile, BaseViewHolder>(R.layout.item_student_view) {

    /**
     * Read from the session on first use, then cached for the adapter's lifetime.
     */
    private val userId by lazy { SessionManager.userProfile?.id.toIntOrDefault() }

    init {
        addChildClickViewIds(R.id.exit,R.id.editSubject)
    }

    override fun convert(holder: BaseViewHolder, item: StudentProfile) {
        val currentUserId = getCurrentUserId()
        // With ownerId 5 and current user 5, row 5 shows llEdit and tvMy but hides llItem, while
        // row 7 shows llEdit and llItem. With current user 9, llEdit and llItem are hidden on
        // every row.
        holder.setGone(R.id.llEdit,currentUserId != ownerId)
        holder.setGone(R.id.llItem,currentUserId != ownerId || item.id == ownerId)
        holder.setGone(R.id.tvMy,item.id != ownerId)

        holder.getView<ImageView>(R.id.ivHead).loadImageDefault(item.avatar)
        // A gender of 1 picks the boy icon; any other value picks the girl icon.
        holder.setImageResource(R.id.ivSex, if (item.gender == 1) R.mipmap.icon_boy else R.mipmap.icon_girl)
            .setText(R.id.tvNickname, StringUtils.orDefault(item.nickname,"-"))
            .setText(R.id.tvClass, StringUtils.orDefault(item.title,"未选学科"))
    }

    fun getCurrentUserId(): Int {
        return userId
    }
}
