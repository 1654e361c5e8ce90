/*
 * Friend request linking from and target user ids, with both nicknames and the target's mobile and
 * school age.
 */
package app.model

class FriendRequest {
    val from_id: Int = 0
    val id: Int = 0
    val target_id: Int = 0
    val from_nickname: String = ""
    val target_nickname: String = ""
    val target_mobile: String = ""
    val target_school_age: String = ""
}
