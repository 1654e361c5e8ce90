/*
 * Connects a MagicIndicator tab strip to a pager in both directions. setupTabs or setupNavigator
 * builds a CommonNavigator whose TabAdapter makes one TextPageTitleView per title, and clicking a
 * title moves a ViewPager2 or ViewPager or, for any other target, selects that tab on the
 * indicator directly. bindViewPager handles the other direction by forwarding ViewPager2 scroll
 * and selection events to the indicator. Setting up tabs registers no such callback, so a swiped
 * ViewPager2 only updates the strip once bindViewPager has also been called.
 */
package app.tools

import androidx.core.content.ContextCompat
import android.content.Context
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import common.DimenUtils
import com.dalnetra.heteronomy.R
import com.dalnetra.heteronomy.view.TextPageTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

object IndicatorBinder {
    /**
     * Each call registers a new callback and none is removed, so calling it twice for the same
     * pager forwards every event twice.
     */
    fun bindViewPager(indicator: MagicIndicator, viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(IndicatorPageListener(indicator))
    }

    fun setupTabs(
        context: Context,
        viewPager: ViewPager2,
        indicator: MagicIndicator,
        titles: List<String>
    ) {
        // Both title sizes are 14f, so selected and unselected tabs differ only in colour; the
        // colours are resource ids and are resolved when each title view is built.
        setupNavigator(
            context,
            viewPager,
            indicator,
            titles,
            DimenUtils.dpToPxFloat(0),
            DimenUtils.dpToPxFloat(0),
            R.color.indicator_select,
            R.color.indicator_unselect,
            14f,
            14f,
            true
        )
    }

    /**
     * targetView is typed Any? so that one adapter can drive a ViewPager2, a legacy ViewPager or
     * nothing; the choice is made at click time in TabAdapter.
     */
    fun setupNavigator(
        context: Context,
        targetView: Any?,
        indicator: MagicIndicator,
        titles: List<String>,
        paddingStart: Float,
        paddingEnd: Float,
        selectedColor: Int,
        normalColor: Int,
        selectedSize: Float,
        unselectedSize: Float,
        adjustMode: Boolean
    ) {
        val navigator = CommonNavigator(context)
        navigator.setAdjustMode(adjustMode)
        navigator.setAdapter(
            TabAdapter(
                titles,
                selectedSize,
                unselectedSize,
                context,
                selectedColor,
                normalColor,
                targetView,
                indicator
            )
        )
        // The navigator is attached only after its adapter is set, so the indicator starts with
        // the full title count.
        indicator.setNavigator(navigator)
    }

    private class IndicatorPageListener(
        private val indicator: MagicIndicator
    ) : ViewPager2.OnPageChangeCallback() {
        /**
         * Each override calls super and then passes the same arguments to the indicator unchanged.
         */
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            indicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            indicator.onPageSelected(position)
        }
    }

    private class TabAdapter(
        private val titles: List<String>,
        private val selectedSize: Float,
        private val unselectedSize: Float,
        private val context: Context,
        private val selectedColor: Int,
        private val normalColor: Int,
        private val targetView: Any?,
        private val indicator: MagicIndicator
    ) : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return titles.size
        }

        /**
         * Returning null means no underline or other indicator shape is drawn; selection shows
         * only through title size and colour.
         */
        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }

        /**
         * index runs from 0 to getCount() - 1, so it always falls inside titles.
         */
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val titleView = TextPageTitleView(context)
            titleView.setText(titles[index])
            titleView.setSelectedSize(selectedSize)
            titleView.setUnSelectedSize(unselectedSize)
            // The colour ids are resolved against the adapter's stored context, not the context
            // passed to this method.
            titleView.setSelectedColor(ContextCompat.getColor(this.context, selectedColor))
            titleView.setNormalColor(ContextCompat.getColor(this.context, normalColor))
            // A ViewPager2 scrolls with animation and a ViewPager jumps without it; in both cases
            // the indicator changes only if pager events reach it. With any other target the
            // indicator is told about the selection directly.
            titleView.setOnClickListener {
                when (targetView) {
                    is ViewPager2 -> targetView.setCurrentItem(index, true)
                    is ViewPager -> targetView.setCurrentItem(index, false)
                    else -> indicator.onPageSelected(index)
                }
            }
            return titleView
        }
    }
}
