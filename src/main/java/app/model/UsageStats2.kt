/*
 * Groups last-seven-day and today charts, each a ChartWrapper.
 */
package app.model

class UsageStats2 {
    val last_seven_day: ChartWrapper? = null
    val today: ChartWrapper? = null
}
