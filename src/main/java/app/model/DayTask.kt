/*
 * One day's task entry with a nullable task count, date, day and type strings, and an optional
 * StudentRestGroups.
 */
package app.model

class DayTask {
    var rest: StudentRestGroups? = null
    val task_number: Int? = null
    val day: String = ""
    val time_type: String = ""
    val date: String = ""
    val type: String = ""
}
