package app.model

/**
 * grade and school share the GradeInfo type.
 */
class StudentInfo2 {
    var grade: GradeInfo? = null
    var id: Int? = null
    var name: String? = null
    var school: GradeInfo? = null
    var student_qrcode: String? = null
    var teacher_id: Int? = null
    var teacher_qrcode: String? = null
}
