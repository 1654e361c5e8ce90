/*
 * Bundles a list of DayInfo entries with one StudentRestWeekly and one TeamInfo, each nullable.
 */
package app.model

class CalendarInfo {
    var calendar: List<DayInfo>? = null
    var rest: StudentRestWeekly? = null
    var team: TeamInfo? = null
}
