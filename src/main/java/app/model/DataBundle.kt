/*
 * Pairs a nullable string list with a TaskStatistics, the same shape as CategoryTags.
 */
package app.model

class DataBundle {
    val x: List<String?>? = null
    val y: TaskStatistics? = null
}
