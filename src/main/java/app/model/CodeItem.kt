/*
 * Adds nullable code and pid strings to the members inherited from IdNamePair.
 */
package app.model

class CodeItem : IdNamePair() {
    val code: String? = null
    val pid: String? = null
}
