/*
 * Fills the status bar's height: the height comes from BarUtils and is applied in three places.
 * init sets it on the layout params and the minimum height, and onMeasure forces it as an exact
 * measured height.
 */
package com.dalnetra.heteronomy.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils

class StatusBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val barHeight: Int by lazy { BarUtils.getStatusBarHeight() }

    init {
        // When no params exist yet, creates params with -1 (MATCH_PARENT) width and the bar
        // height; otherwise only their height changes.
        val layoutParams = layoutParams
        if (layoutParams == null) {
            setLayoutParams(ViewGroup.LayoutParams(-1, barHeight))
        } else {
            layoutParams.height = barHeight
            setLayoutParams(layoutParams)
        }
        minimumHeight = barHeight

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width follows the parent's spec, while height is always exactly barHeight whatever the
        // parent requests.
        super.onMeasure(
            widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                barHeight, MeasureSpec.EXACTLY
            )
        )
    }

}
