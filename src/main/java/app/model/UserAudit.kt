/*
 * Serializable audit entry for a user: current and origin mobile, status, type, remark, and audit
 * and creation times, all nullable; UserInfoPage pages it.
 */
package app.model

import java.io.Serializable

class UserAudit : Serializable {
    val audit_time: String? = null
    val avatar: String? = null
    val createtime: String? = null
    val createtime_text: String? = null
    val id: Int? = null
    val mobile: String? = null
    val nickname: String? = null
    val origin_mobile: String? = null
    val remark: String? = null
    val status: Int? = null
    val type: String? = null
}
