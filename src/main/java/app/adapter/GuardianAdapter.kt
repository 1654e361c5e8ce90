/*
 * Shows each family member's name, phone and relation. The first row is titled as the responsible
 * parent and the others are numbered by position. The delete control is hidden on every row when
 * readOnly is true.
 */
package app.adapter

import app.model.FamilyMember
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.view.MineProfileItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class GuardianAdapter(private val readOnly: Boolean) : BaseQuickAdapter<FamilyMember, BaseViewHolder>(R.layout.item_guardian) {

    init {
        // Registers llDel as a child click target; it is hidden on a read-only list.
        addChildClickViewIds(R.id.llDel)
    }

    override fun convert(holder: BaseViewHolder, item: FamilyMember) {
        holder.setGone(R.id.llDel,readOnly)

        // The number comes from layoutPosition, so the third row (position 2) reads 关联家长（2）.
        if (holder.layoutPosition == 0){
            holder.setText(R.id.tvTitle,"责任家长")

        }else{
            holder.setText(R.id.tvTitle,"关联家长（${holder.layoutPosition}）")
        }

        holder.getView<MineProfileItemView>(R.id.itvName).setValue(item.nickname)
        holder.getView<MineProfileItemView>(R.id.itvTel).setValue(item.username)
        holder.getView<MineProfileItemView>(R.id.itvRelation).setValue(item.relation)

    }
}
