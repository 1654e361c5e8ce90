package common

import com.blankj.utilcode.util.SizeUtils

/** Sizes in dp turned into pixels of this screen. */
object DimenUtils {

    fun dpToPx(dp: Int): Int = SizeUtils.dp2px(dp.toFloat())
}
