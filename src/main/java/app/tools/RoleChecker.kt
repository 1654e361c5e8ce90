/*
 * Classifies the current session user by comparing the stored profile's group_id with UserGroup
 * codes. isOther holds whenever none of the three checks matches, so any other group id, or a
 * missing profile, counts as other.
 */
package app.tools

import app.model.UserGroup

object RoleChecker {
    fun isStudentHead(): Boolean {
        val profile = SessionManager.userProfile
        val code = UserGroup.STUDENT_HEAD.code
        return profile?.group_id == code
    }

    fun isStudent(): Boolean {
        val profile = SessionManager.userProfile
        val code = UserGroup.STUDENT.code
        return profile?.group_id == code
    }

    fun isTeacher(): Boolean {
        val profile = SessionManager.userProfile
        val code = UserGroup.TEACHER.code
        return profile?.group_id == code
    }

    fun isOther(): Boolean {
        return !isStudent() && !isStudentHead() && !isTeacher()
    }
}
