/*
 * Serializable user profile combining account basics, dealer counters and earnings, binding and
 * VIP flags, and nested grade, school, team and family objects. Flags are nullable numbers rather
 * than Booleans, and money amounts are strings. Every property is a val, so Kotlin code can read a
 * profile but never reassign its fields.
 */
package app.model

import java.io.Serializable

class UserProfile : Serializable {
    val avatar: String? = null
    val back_image: String? = null
    val birthday: String? = null
    val dealer_name: String? = null
    /**
     * The three dealer counters are independent nullable Ints; no relation among remain, total and
     * use is enforced here.
     */
    val dealer_remain_number: Int? = null
    val dealer_total_number: Int? = null
    val dealer_use_number: Int? = null
    val expiretime: Long? = null
    val family: FamilyMember? = null
    val gender: Int? = null
    val grade: IdNamePair? = null

    /** 年级ID **/
    val grade_id: String? = null

    /** 组别ID **/
    val group_id: Int? = null

    val id: String? = null

    /** 邀请码 **/
    val invite_code: String? = null

    /** 是否绑定支付宝 **/
    val is_bind_alipay: Int? = null

    /** 是否绑定监护人 **/
    val is_bind_family: Int? = null

    /** 是否绑定微信 **/
    val is_bind_wechat: Int? = null

    /** 是否为经销商 **/
    val is_dealer: Long? = null

    /** 是否为曾经为经销商 **/
    val is_history_dealer: Int? = null
    val is_privilege: Int? = null
    val is_vip: Int? = null
    val money: String? = null
    val nickname: String? = null
    val reading: String? = null
    val realname: String? = null
    val school: IdNamePair? = null

    /** 学生类型 **/
    val student_type: Int? = null
    val team: IdNamePair? = null
    val today_money: String? = null
    val total_money: String? = null
    val username: String? = null
    /**
     * Typed as Any?, so its runtime type is unconstrained and needs checking before a cast.
     */
    val vip_student: Any? = null
    val vip_time: Long? = null
}
