/*
 * Two nullable AppItem2 lists, one of applications and one plain.
 */
package app.model

class StudentList {
    var apply_list: List<AppItem2>? = null
    var list: List<AppItem2>? = null
}
