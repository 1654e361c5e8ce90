/*
 * Team name with start and end time strings, all nullable.
 */
package app.model

class TeamInfo{
    var start_time:String? = null
    var end_time:String? = null
    var name:String? = null
}
