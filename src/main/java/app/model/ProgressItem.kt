/*
 * Fixed display data, with colors as strings, plus mutable progress starting at 0 and optional
 * time text.
 */
package app.model

class ProgressItem(val type: Int, val res: Int, val name: String, val startColor: String, val endColor: String) {
    var progress = 0f
    var time: String? = null
}
