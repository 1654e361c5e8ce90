/*
 * Day entry that separates RestSlot lists into date_rest and no_rest, alongside date, day and type
 * strings.
 */
package app.model

class RestCalendar {
    var date_rest: List<RestSlot>? = null
    var no_rest: List<RestSlot>? = null
    val day: String = ""
    val time_type: String = ""
    val date: String = ""
    val type: String = ""
}
