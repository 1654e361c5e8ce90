package app.model

/**
 * grade and school share the IdNamePair type.
 */
class StudentInfo2 {
    var grade: IdNamePair? = null
    var id: Int? = null
    var name: String? = null
    var school: IdNamePair? = null
    var student_qrcode: String? = null
    var teacher_id: Int? = null
    var teacher_qrcode: String? = null
}
