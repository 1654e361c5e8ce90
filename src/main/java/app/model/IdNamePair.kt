/*
 * Open base class with nullable id and name that subclasses can extend.
 */
package app.model

open class IdNamePair {
    val id: String? = null
    val name: String? = null
}
