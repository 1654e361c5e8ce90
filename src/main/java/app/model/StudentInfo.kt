/*
 * Lighter student profile holding a subset of StudentDetail's fields; unlike StudentDetail, it is
 * not Serializable.
 */
package app.model

class StudentInfo {
    val id: String? = null
    val avatar: String? = null
    val nickname: String? = null
    val gender: Int? = null
    val birthday: String? = null
    val student_type: Int? = null
    val grade_id: String? = null
    val online: Int? = null
    val mode: String? = null
    val family: FamilyMember? = null
}
