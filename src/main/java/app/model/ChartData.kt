/*
 * Chart payload pairing a list of x-axis label strings with one ChartSeries of y values.
 */
package app.model

class ChartData {
    val x: ArrayList<String>? = null
    val y: ChartSeries? = null
}
