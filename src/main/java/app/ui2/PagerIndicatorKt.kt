/*
 * Keeps a row of dot views in a LinearLayout in step with a paging grid layout manager. When the
 * page count changes, the row is emptied and rebuilt with one 5dp dot per page, the first one
 * dark. When a page is selected, every existing dot is repainted so only the dot at that index is
 * dark. Both handlers swallow any exception.
 */
package app.ui2

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import common.DimenUtils
import com.dalnetra.heteronomy.R
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager

fun PagerGridLayoutManager.bindIndicator(indicatorLayout: LinearLayout) {
    setPagerChangedListener(object : PagerGridLayoutManager.PagerChangedListener {
        override fun onPagerCountChanged(pageSize: Int) {
            try {
                indicatorLayout.removeAllViews()
                // Old dots are removed at once, but the new ones are added later on the layout's
                // message queue; for pageSize 3 this adds three dots with index 0 dark.
                indicatorLayout.post {
                    val containerView = indicatorLayout
                    for (i in 0 until pageSize) {
                        val view = View(containerView.context)
                        val params = ViewGroup.LayoutParams(DimenUtils.dp(5), DimenUtils.dp(5))
                        view.layoutParams = params
                        if (i == 0) {
                            view.setBackgroundResource(R.drawable.bg_home_dian_dark)
                        } else {
                            view.setBackgroundResource(R.drawable.bg_home_dian)
                        }
                        containerView.addView(view)
                    }
                }
            } catch (e: Exception) {
            }

        }

        override fun onPagerIndexSelected(previousPageIndex: Int, selectedPageIndex: Int) {
            try {
                val containerView = indicatorLayout
                val childCount = containerView.childCount
                // Only dots present at call time are repainted; a selected index at or past
                // childCount leaves every dot light.
                for (i in 0 until childCount) {
                    val view = containerView.getChildAt(i)
                    if (i == selectedPageIndex) {
                        view.setBackgroundResource(R.drawable.bg_home_dian_dark)
                    } else {
                        view.setBackgroundResource(R.drawable.bg_home_dian)
                    }
                }
            } catch (e: Exception) {
            }
        }


    })
}
