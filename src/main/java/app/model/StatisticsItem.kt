/*
 * Mutable statistics row in which total, time, date and rate are all strings.
 */
package app.model

class StatisticsItem {
    var total: String? = null
    var time: String? = null
    var date: String? = null
    var rate: String? = null
}
