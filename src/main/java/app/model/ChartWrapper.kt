/*
 * Wraps one nullable StringLists as chart; both UsageStats2 fields use it.
 */
package app.model

class ChartWrapper {
    val chart: StringLists? = null
}
