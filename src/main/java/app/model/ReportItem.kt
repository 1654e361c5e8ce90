/*
 * Read-only report row of nullable title, time and rate strings.
 */
package app.model

class ReportItem {
    val title: String? = null
    val time: String? = null
    val rate: String? = null
}
