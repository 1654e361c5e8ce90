/*
 * Four nullable string lists of tomato and task figures, nested in DataBundle.
 */
package app.model

class TaskStatistics {
    val tomato_number: List<String?>? = null
    val tomato_use_time: List<String?>? = null
    val task_number: List<String?>? = null
    val task_rate: List<String?>? = null
}
