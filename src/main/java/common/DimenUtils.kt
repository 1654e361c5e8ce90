package common

import android.content.res.Resources
import com.blankj.utilcode.util.SizeUtils

/** Sizes in dp turned into pixels of this screen. */
object DimenUtils {

    /**
     * Whole pixels, as SizeUtils gives them.
     */
    fun dpToPx(dp: Int): Int = SizeUtils.dp2px(dp.toFloat())

    fun dp(dp: Int): Int = dpToPx(dp)

    fun dp2px(dp: Int): Int = dpToPx(dp)

    /**
     * Not rounded: 10 dp at density 2.75 is 27.5f.
     */
    fun dpToPxFloat(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
}

/** This many dp, in pixels of this screen. */
val Int.dp: Int get() = DimenUtils.dpToPx(this)
