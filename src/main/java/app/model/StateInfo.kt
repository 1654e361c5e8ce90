/*
 * Wraps one integer state that defaults to 0.
 */
package app.model

class StateInfo {
    val state: Int = 0
}
