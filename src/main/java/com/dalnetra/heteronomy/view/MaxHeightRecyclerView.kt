/*
 * Caps a RecyclerView's height at a fixed pixel maximum from XML or, when that is absent or zero,
 * at a fraction of the screen height, by handing the normal measure an AT_MOST limit.
 */
package com.dalnetra.heteronomy.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.dalnetra.heteronomy.R

class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var maxHeight = 0
    private var heightRatio = 0f

    init {
        // 获取自定义属性
        context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView).apply {
            // Indices 0 and 1 are positions in the MaxHeightRecyclerView styleable array; the
            // ratio defaults to 0.3.
            maxHeight = getDimensionPixelSize(0, 0)
            heightRatio = getFloat(1, 0.3f)
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 如果未设置最大高度，则通过比例计算
        if (maxHeight <= 0) {
            val realHeight = resources.displayMetrics.heightPixels
            // On a 2000px-tall screen with ratio 0.3 this gives 600; once positive, the stored
            // value is reused by later passes.
            maxHeight = (realHeight * heightRatio).toInt()
        }
        val heightSpec = if (maxHeight > 0) {
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        } else {
            heightMeasureSpec
        }
        setMeasuredDimension(widthMeasureSpec, heightSpec)
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
