/*
 * Supplies display text and option lists for schedule screens: mode labels, choices for student
 * and day type, a placeholder rest slot, and the dealer rate from the session config as a Chinese
 * or decimal string. Both rate methods read the same setting, with "90" as its default, and split
 * it into tens and ones.
 */
package app.tools

import app.model.RestSlot
import app.model.SimpleChooseBean
import app.ext.parseIntOrDefault
import app.ext.safeString
import app.ext.valueOrDefault

object ScheduleHelper {
    /**
     * Modes 1 to 5 have their own labels; 0, negative or unknown values all get the fallback
     * label.
     */
    fun modeName(mode: Int): String {
        return when (mode) {
            1 -> "上课模式"
            2 -> "系统工具模式"
            3 -> "白名单模式"
            4 -> "可暂停/退出模式"
            5 -> "请假模式"
            else -> "无模式"
        }
    }

    fun studentTypes(): List<SimpleChooseBean> {
        return arrayListOf(
            SimpleChooseBean(0, "住校生"),
            SimpleChooseBean(1, "走读生")
        )
    }

    fun dayTypes(): List<SimpleChooseBean> {
        return arrayListOf(
            SimpleChooseBean(0, "上课日"),
            SimpleChooseBean(1, "节假日"),
            SimpleChooseBean(1, "周末")
        )
    }

    /**
     * Looks only among the student types, so a null or unmatched value gives content null, which
     * goes through safeString.
     */
    fun contentForValue(value: Int?): String {
        return studentTypes().firstOrNull { it.value == value }?.content.safeString()
    }

    /**
     * A fresh slot each call with a fixed placeholder title and mode "0"; only the times come from
     * the arguments.
     */
    fun buildTimeSlot(start: String, end: String): RestSlot {
        return RestSlot().apply {
            title = "----"
            mode = "0"
            start_time = start
            end_time = end
        }
    }

    // e.g. 85 -> "八点五", 90 -> "九"
    fun dealerRateText(): String {
        // A missing config or rate uses "90", and parseIntOrDefault is given 90 as its default.
        val value = SessionManager.getConfigInfo()?.dealer_rate?.valueOrDefault("90")
        val number = value.parseIntOrDefault(90)
        val tens = number / 10
        val ones = number % 10
        val tensText = digitToChinese(tens)
        val onesText = digitToChinese(ones)
        // digitToChinese gives an empty string for 0, so 5 becomes tens 0 and ones 5, giving
        // "零点五".
        val tensLabel = if (tensText.isEmpty()) "零" else tensText
        val onesLabel = if (onesText.isEmpty()) "" else onesText
        return if (onesLabel.isEmpty()) {
            tensLabel
        } else {
            "${tensLabel}点$onesLabel"
        }
    }

    /**
     * Same split, shown as digits: 85 gives "8.5" and 90 gives "9".
     */
    fun dealerRateShort(): String {
        val value = SessionManager.getConfigInfo()?.dealer_rate?.valueOrDefault("90")
        val number = value.parseIntOrDefault(90)
        val tens = number / 10
        val ones = number % 10
        return if (ones == 0) {
            tens.toString()
        } else {
            "$tens.$ones"
        }
    }

    /**
     * Only 1 to 9 map to a character; 0, negatives and values of 10 or more all return an empty
     * string.
     */
    fun digitToChinese(digit: Int): String {
        return when (digit) {
            1 -> "一"
            2 -> "二"
            3 -> "三"
            4 -> "四"
            5 -> "五"
            6 -> "六"
            7 -> "七"
            8 -> "八"
            9 -> "九"
            else -> ""
        }
    }
}
