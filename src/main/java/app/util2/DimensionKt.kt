package app.util2

import android.content.Context

/**
 * 将dp值转换为px值
 * 使用四舍五入方式确保精确度
 * @param dp 要转换的dp值
 * @return 转换后的px值
 */
fun Context.dpToPx(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/**
 * 将px值转换为dp值
 * 使用四舍五入方式确保精确度
 * @param px 要转换的px值
 * @return 转换后的dp值
 */
fun Context.pxToDp(px: Float): Int = (px / resources.displayMetrics.density + 0.5f).toInt()
