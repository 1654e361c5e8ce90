/*
 * User id, avatar, nickname and a Long creation time, all nullable.
 */
package app.model

class UserBrief{
    var id: Int? = null
    var avatar: String? = null
    var nickname: String? = null
    var createtime: Long? = null
}
