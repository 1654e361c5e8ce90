/*
 * Identified date span whose start, end and status strings default to empty rather than null.
 */
package app.model

class DateRange {
    val id: Int = 0
    val start_date: String = ""
    val end_date: String = ""
    val status: String = ""
}
