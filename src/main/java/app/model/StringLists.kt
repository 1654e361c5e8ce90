/*
 * Holds two nullable string lists; ChartWrapper exposes it as chart.
 */
package app.model

class StringLists {
    val x: List<String?>? = null
    val y: List<String?>? = null
}
