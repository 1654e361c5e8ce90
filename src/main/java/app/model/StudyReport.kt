/*
 * Study report summary holding lists of AppUsage and ReportItem entries, with every scalar metric
 * such as times, task counts, task rate and tomato figures stored as a nullable string.
 */
package app.model

class StudyReport {
    val app_list: List<AppUsage>? = null
    val lock_time: String? = null
    val mode_list: List<ReportItem>? = null
    val play_time: String? = null
    val study_time: String? = null
    val task_finish: String? = null
    val task_rate: String? = null
    val task_unfinish: String? = null
    val task_use_time: String? = null
    val tomato_number: String? = null
    val tomato_use_time: String? = null
}
