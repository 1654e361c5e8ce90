/*
 * Serializable student summary with an Int id, an Int mode and a list of family members instead of
 * a single one.
 */
package app.model

import java.io.Serializable

class StudentSummary : Serializable {
    val id: Int? = null
    val username: String? = null
    val nickname: String? = null
    val avatar: String? = null
    val gender: Int? = null
    val birthday: String? = null
    val student_type: Int? = null
    /**
     * Renaming the JVM getter keeps it from colliding with the is_vip() function below, which
     * returns the same value.
     */
    @get:JvmName("vipFlag")
    val is_vip: Int? = null
    val vip_time : String? = null

    fun is_vip() : Int? = is_vip
    val mode: Int? = null
    val online : Int? = null
    val school: ClassInfo? = null
    val grade: ClassInfo? = null
    val team: ClassInfo? = null
    val family: List<FamilyMember>? = null
}
