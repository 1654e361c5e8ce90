/*
 * Serializable class record with id, name and a TeacherInfo, which is itself Serializable so the
 * nested field can be serialized too.
 */
package app.model

import java.io.Serializable

class ClassInfo : Serializable {
    val id: Int = 0
    val name: String? = null
    val teacher: TeacherInfo? = null
}
