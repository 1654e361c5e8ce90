/*
 * A student's id, nickname, avatar, teacher id, title and gender, all nullable.
 */
package app.model

/**
 * 作为老师时的学生信息
 */
class StudentProfile{
    var id:Int? = null
    var nickname:String? = null
    var avatar:String? = null
    var teacher_id:Int? = null
    var title:String? = null
    var gender:Int? = null
}
