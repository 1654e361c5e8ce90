/*
 * Holds only a nullable tomato_id string.
 */
package app.model

class TomatoInfo {
    val tomato_id: String? = null
}
