/*
 * Serializable record of a task id, name and Long time.
 */
package app.model

import java.io.Serializable

class TaskRecord(val taskId: String,
             val name: String,
val time: Long) : Serializable
