/*
 * Serializable teacher record, nested inside ClassInfo, with id, nickname, username and url.
 */
package app.model

import java.io.Serializable

class TeacherInfo : Serializable {
    val id: Int = 0
    val nickname: String? = null
    val url: String? = null
    val username: String? = null
}
