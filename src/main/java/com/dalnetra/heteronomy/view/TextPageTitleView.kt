package com.dalnetra.heteronomy.view

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** A pager tab title whose text size follows its selection (sizes in sp). */
class TextPageTitleView(context: Context) : SimplePagerTitleView(context) {
    private var selectedSize = 14f
    private var unSelectedSize = 14f

    fun setSelectedSize(size: Float) {
        selectedSize = size
    }

    fun setUnSelectedSize(size: Float) {
        unSelectedSize = size
        textSize = size
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        textSize = selectedSize
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        textSize = unSelectedSize
    }
}
