/*
 * Handles a successful teacher rest save: with flag "no" and no slots left it deletes the teacher
 * rest using name, isMain, phone and code, otherwise it reopens the teacher detail.
 */
package app.clazz

import app.model.RestSlot

/**
 * 保存教师休假成功后的挂起回调。
 */
class ResetSaveTeacherAction(
    private val flag: String,
    private val items: ArrayList<RestSlot>,
    private val viewModel: ClassViewModel,
    private val name: String,
    private val isMain: Boolean,
    private val phone: String?,
    private val code: String?
) {
    /**
     * 执行保存教师休假后的成功回调处理
     * 根据标记和列表状态决定是删除休假还是重新打开详情编辑页面。
     */
    suspend operator fun invoke(result: Any?) {
        if (flag == "no" && items.isEmpty()) {
            viewModel.restDelTeacher(name, isMain, phone, code)
        } else {
            // For example, code "x-y" passes "x" and "y" along with name; a code without exactly
            // one hyphen reopens nothing.
            val userIds = code?.split("-")
            if (userIds != null && userIds.size == 2) viewModel.restOpenDetail(
                name,
                userIds[0],
                userIds[1]
            )
        }
    }
}
