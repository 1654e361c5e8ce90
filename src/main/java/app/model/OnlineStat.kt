/*
 * Per-date online count with a diff value, all mutable and nullable.
 */
package app.model

class OnlineStat {
    var date: String? = null
    var diff: Int? = null
    var online: Int? = null
}
