/*
 * Serializable check-in entry; createtime is readable everywhere but writable only inside the
 * class.
 */
package app.model

import java.io.Serializable

class CheckinRecord: Serializable {
    val nickname: String = ""
    var createtime: Long = 0L
        private set
    val code: String = ""//考勤码
}
