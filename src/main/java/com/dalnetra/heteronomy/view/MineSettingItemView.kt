/*
 * Builds a settings row from an inflated layout holding an icon and a title, both filled from XML
 * attributes in init; afterwards only the title can be changed, through setTitleText.
 */
package com.dalnetra.heteronomy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnetra.heteronomy.R

class MineSettingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var iconView: ImageView? = null
    private var titleView: TextView? = null

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_mine_setting_item_view,
            this,
            true
        )
        iconView = view.findViewById(R.id.ivIcon)
        titleView = view.findViewById(R.id.tvTitle)

        // 获取自定义属性
        context.obtainStyledAttributes(attrs, R.styleable.MineSettingItemView).apply {
            // -1 is the default when the attribute is absent, and only a positive id replaces the
            // image, so without the attribute the layout's own icon stays.
            val iconResId = getResourceId(0, -1)
            val titleText = getString(1)
            recycle()
            if (iconResId > 0) {
                iconView?.setImageResource(iconResId)
            }
            titleView?.text = titleText
        }
    }

    fun setTitleText(title: String) {
        titleView?.text = title
    }
}
