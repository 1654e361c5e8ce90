/*
 * Holds nullable url and fullurl strings.
 */
package app.model

class UrlInfo {
    val url: String? = null
    val fullurl: String? = null
}
