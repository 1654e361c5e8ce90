/*
 * Two nullable strings, key and qq, with no behaviour of their own.
 */
package app.model

class ContactInfo {
    val key: String? = null
    val qq: String? = null
}
