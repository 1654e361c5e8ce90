/*
 * Mutable record of id, target and action strings, each starting empty.
 */
package app.model

class ActionRecord {
    var id = ""
    var target : String = ""
    var action = ""

}
