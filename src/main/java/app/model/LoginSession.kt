/*
 * Serializable login result holding the token with its expires_in and expiretime values, plus
 * account basics such as id, user_id, username, mobile and nickname. Every property is a nullable
 * val.
 */
package app.model

import java.io.Serializable

class LoginSession : Serializable {
    val avatar: String? = null
    val birthday: String? = null
    val createtime: Long? = null
    val expires_in: Long? = null
    val expiretime: Long? = null
    val gender: Long? = null
    val group_id: Long? = null
    val id: Long? = null
    val mobile: String? = null
    val nickname: String? = null
    val token: String? = null
    val user_id: Long? = null
    val username: String? = null
    val weixin: String? = null
    val zfb: String? = null
}
