/*
 * Lists date ranges with prefixed start and end dates, plus the status text as a badge whose
 * colors and background depend on that text.
 */
package app.adapter

import android.graphics.Color
import android.widget.TextView
import app.model.DateRange
import com.dalnetra.heteronomy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class CourseTimeAdapter : BaseQuickAdapter<DateRange, BaseViewHolder>(R.layout.item_course_time) {

    init {
        // Taps on edit and del reach the adapter's child click listener instead of the row click.
        addChildClickViewIds(R.id.edit,R.id.del)
    }

    override fun convert(helper: BaseViewHolder, item: DateRange) {
        helper.setText(R.id.tvStartTime,"开始时间："+item.start_date)
            .setText(R.id.tvEndTime,"结束时间："+item.end_date)
            .setText(R.id.tvState,item.status)

        val tvTimeState = helper.getView<TextView>(R.id.tvState)

        // Only the exact text 未开始 gets the grey style; any other status string, including an
        // unexpected one, gets the green style.
        if (item.status == "未开始"){
            tvTimeState.setTextColor(Color.parseColor("#999999"))
            tvTimeState.setBackgroundResource(R.drawable.course_time_stop_shape)

        }else{
            tvTimeState.setTextColor(Color.parseColor("#40BD79"))
            tvTimeState.setBackgroundResource(R.drawable.course_time_shape)
        }
    }
}
