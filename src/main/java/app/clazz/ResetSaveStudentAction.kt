/*
 * Handles a successful student rest save: with flag "no" and an empty items list it deletes the
 * student rest, otherwise it reopens the student detail view.
 */
package app.clazz

import app.model.RestSlot

/**
 * 保存学生休假成功后的挂起回调。
 */
class ResetSaveStudentAction(
    private val flag: String,
    private val items: ArrayList<RestSlot>,
    private val viewModel: ClassViewModel,
    private val name: String?,
    private val code: String?
) {
    /**
     * 执行保存学生休假后的成功回调处理
     * 根据标记和列表状态决定是删除休假还是重新打开详情编辑页面。
     */
    suspend operator fun invoke(result: Any?) {
        if (flag == "no" && items.isEmpty()) {
            viewModel.restDelStudent(name, code)
        } else {
            // Only a code with exactly one hyphen, which splits into two parts, reopens the
            // detail; a null code or any other shape skips it.
            val stuName = code?.split("-")
            if (stuName != null && stuName.size == 2) {
                viewModel.restOpenDetailStudent(stuName[0], stuName[1])
            }
        }
    }
}
