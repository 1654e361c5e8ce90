// Stand-in for MagicIndicator (not served here): a text title in the selected or the normal colour.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

open class SimplePagerTitleView(context: Context) : AppCompatTextView(context), IPagerTitleView {
    private var selectedColor = 0
    private var normalColor = 0

    init {
        gravity = Gravity.CENTER
        val padding = (10 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        // The library also sets end ellipsis here; this stub cuts long titles without one.
        setSingleLine()
    }

    fun setSelectedColor(color: Int) {
        selectedColor = color
    }

    fun setNormalColor(color: Int) {
        normalColor = color
    }

    override fun onSelected(index: Int, totalCount: Int) = setTextColor(selectedColor)

    override fun onDeselected(index: Int, totalCount: Int) = setTextColor(normalColor)
}
