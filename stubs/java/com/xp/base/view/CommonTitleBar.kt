// Stand-in for the maker's base library (com.xp.base): the title bar that screens put above their content.
package com.xp.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.xp.base.R

/** A back button, the page title and an optional text action on the right. */
class CommonTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.base_common_title_bar, this, true)
    }
}
