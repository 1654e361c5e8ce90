/*
 * Groups four PageResult2 pages: pending, today, today_finish and tomorrow.
 */
package app.model

class TaskOverview {
    val pending: PageResult2? = null
    val today: PageResult2? = null
    val today_finish: PageResult2? = null
    val tomorrow: PageResult2? = null
}
