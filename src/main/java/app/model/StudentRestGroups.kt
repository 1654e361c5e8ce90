package app.model

/**
 * Rest slots split by student type: type 0 is ordinary, type 1 is VIP or teacher.
 */
class StudentRestGroups{
    var student_type_0: List<RestSlot>? = null // 普通学生
    var student_type_1: List<RestSlot>? = null // vip 或者老师
}
