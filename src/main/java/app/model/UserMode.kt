/*
 * Serializable pairing of a user's id, nickname, username and integer mode, all non-null with
 * defaults.
 */
package app.model

import java.io.Serializable

class UserMode : Serializable {
    val id: Int = 0
    val mode: Int = 0
    val nickname: String = ""
    val username: String = ""
}
