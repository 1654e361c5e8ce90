/*
 * Task record made mostly of nullable strings; is_pending is a non-null Int defaulting to 0.
 * fixTaskId prefers task_id: task_id "12" yields "12" whatever id holds, a blank task_id with id
 * "7" yields "7", and both null yield null.
 */
package app.model

class TaskInfo {
    val confirm_time: String? = null
    val date: String? = null
    val end_time: String? = null
    val id: String? = null
    val is_pending: Int = 0
    val mode: Int? = null
    val name: String? = null
    val number: String? = null
    val priority: String? = null
    val start_time: String? = null
    val status: String? = null
    val task_id: String? = null
    val time: String? = null
    val type: String? = null
    val use: String? = null

    /** Falls back to id when task_id is missing or blank. */
    val fixTaskId: String?
        get() = if (task_id.isNullOrBlank()) id else task_id
}
