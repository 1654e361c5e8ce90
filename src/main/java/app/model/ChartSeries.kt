/*
 * Holds two nullable string lists, offline_rate and online_number, used as ChartData's y series.
 */
package app.model

class ChartSeries {
    val offline_rate: ArrayList<String>? = null
    val online_number: ArrayList<String>? = null
}
