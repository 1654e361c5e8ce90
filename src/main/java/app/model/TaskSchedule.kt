/*
 * Mutable schedule entry with a start and end time, string mode and type, and an optional
 * TomatoTask.
 */
package app.model

class TaskSchedule {
    var end_time: String? = null
    var id: Int? = null
    var mode: String? = null
    var name: String? = null
    var start_time: String? = null
    var tomato: TomatoTask? = null
    var type: String? = null
}
