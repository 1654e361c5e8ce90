// Stand-in for MagicIndicator (not served here): supplies the titles of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.content.Context

/**
 * Unlike MagicIndicator's adapter, this stub has no notifyDataSetChanged or data-set observers.
 */
abstract class CommonNavigatorAdapter {
    abstract fun getCount(): Int

    abstract fun getTitleView(context: Context, index: Int): IPagerTitleView

    /** Not drawn by this stand-in's CommonNavigator. */
    abstract fun getIndicator(context: Context): IPagerIndicator?
}
