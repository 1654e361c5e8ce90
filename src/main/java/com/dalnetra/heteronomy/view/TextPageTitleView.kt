/*
 * Extends the pager tab title so that its text size switches along with the colour the parent
 * class changes on selection.
 */
package com.dalnetra.heteronomy.view

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** A tab title whose text size (sp) as well as its colour follows the selection. */
class TextPageTitleView(context: Context) : SimplePagerTitleView(context) {
    private var selectedSize = 16f
    private var unSelectedSize = 14f

    fun setSelectedSize(size: Float) {
        selectedSize = size
    }

    fun setUnSelectedSize(size: Float) {
        unSelectedSize = size
        // Applied at once, because a title shows unselected until onSelected; the selected size
        // waits for that call.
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
