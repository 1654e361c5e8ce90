/*
 * Serializable full student profile holding every StudentInfo field, plus school, grade and team
 * ClassInfo, VIP and tuition details, reading, mobile and tomato_number. Java serialization
 * succeeds only if any non-null ClassInfo values are Serializable too; FamilyMember already is.
 */
package app.model

import java.io.Serializable

class StudentDetail : Serializable {
    val id: String? = null
    val avatar: String? = null
    val nickname: String? = null
    val gender: Int? = null
    val birthday: String? = null
    val reading: String? = null
    val student_type: Int? = null
    val grade_id: String? = null
    val online: Int? = null
    val mode: String? = null
    val family: FamilyMember? = null
    val school: ClassInfo? = null
    val grade: ClassInfo? = null
    val team: ClassInfo? = null
    val is_vip: Int? = null
    val url: String? = null
    val vip_time: String? = null
    val tuition_time: String? = null
    val mobile: String? = null
    val tomato_number: String? = null
}
