/*
 * Student counts for total, leave, online and offline, each defaulting to zero, plus an optional
 * StudentDetail list.
 */
package app.model

class StudentStatistics {
    val total_number: Int = 0
    val leave_number: Int = 0
    val online_number: Int = 0
    val offline_number: Int = 0
    val student_list: List<StudentDetail>? = null
}
