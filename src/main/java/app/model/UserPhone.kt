/*
 * Wraps a single nullable telephone string.
 */
package app.model

class UserPhone {
    val telephone: String? = null
}
