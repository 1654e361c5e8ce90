package base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/** One page per fragment, in the order given. */
class TabPagerAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}

/** Turns off the glow [pager] shows when a page is dragged past its end. */
fun setupPagerScroll(pager: ViewPager2) {
    // The pager's first child is its internal RecyclerView, which draws the glow.
    pager.getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
}
