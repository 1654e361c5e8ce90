/*
 * Builds a profile row inflated into this ConstraintLayout: a title, a value text with an optional
 * right arrow, and an optional divider. The init block sets the starting state from XML
 * attributes, and the setters change title, value and arrow afterwards.
 */
package com.dalnetra.heteronomy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dalnetra.heteronomy.R
import jb.InputLimitUtils
import util.StringUtils

class MineProfileItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var titleView: TextView? = null
    private var valueView: TextView? = null
    private var divider: View? = null

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_mine_profile_item_view,
            this,
            true
        )
        titleView = view.findViewById(R.id.tvTitle)
        valueView = view.findViewById(R.id.tvValue)
        divider = view.findViewById(R.id.viewDivider)

        // 获取自定义属性
        context.obtainStyledAttributes(attrs, R.styleable.MineProfileItemView).apply {
            // Indices follow the styleable array: 0 is the value, 1 the title, 2 divider
            // visibility and 3 the arrow, both flags defaulting to true.
            val title = getString(1)
            val value = getString(0)
            val isShowDivider = getBoolean(2, true)
            val isShowMore = getBoolean(3, true)
            // Comes after all four reads, since a recycled TypedArray must not be read again.
            recycle()
            if (isShowMore) {
                valueView?.let { InputLimitUtils.setRightIcon(it, R.drawable.ic_arrow_right) }
            } else {
                valueView?.let { InputLimitUtils.setRightDrawable(it, null) }
            }
            // The XML value becomes the hint, shown only while the view has no text; setValue
            // supplies the real text later.
            valueView?.hint = value
            divider?.isVisible = isShowDivider
            titleView?.text = title
        }
    }

    fun setTitle(title: String?) {
        titleView?.text = StringUtils.orEmpty(title)
    }

    fun setValue(value: String?) {
        valueView?.text = StringUtils.orEmpty(value)
    }

    /**
     * Repeats the arrow logic of the init block, so XML and code toggle the arrow the same way.
     */
    fun setShowMore(isShowMore: Boolean) {
        if (isShowMore) {
            valueView?.let { InputLimitUtils.setRightIcon(it, R.drawable.ic_arrow_right) }
        } else {
            valueView?.let { InputLimitUtils.setRightDrawable(it, null) }
        }
    }
}
