package app.res

import com.xp.base.R

/** The views of the common title bar that screens reach. */
object TitleBarIds {
    /**
     * Ids from the base module's R, so the shared title bar layout must define them.
     */
    val back = R.id.title_bar_back
    val title = R.id.title_bar_title
    val right = R.id.title_bar_right
}
