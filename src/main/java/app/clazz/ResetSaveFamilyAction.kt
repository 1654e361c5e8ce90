/*
 * Handles a successful family rest save by either deleting the family rest or reopening its detail
 * view, depending on flag and items.
 */
package app.clazz

import app.model.RestSlot

/**
 * 保存家长休假成功后的挂起回调。
 */
class ResetSaveFamilyAction(
    private val flag: String,
    private val items: ArrayList<RestSlot>,
    private val viewModel: ClassViewModel,
    private val name: String?,
    private val id: String,
    private val relation: String?
) {
    /**
     * 执行保存家长休假后的成功回调处理
     * 根据标记和列表状态决定是删除休假还是重新打开详情编辑页面。
     */
    suspend operator fun invoke(result: Any?) {
        if (flag == "no" && items.isEmpty()) {
            viewModel.restDelFamily(name, id, relation)
        } else {
            // A relation such as "a-b" yields two ids for the detail view; a null relation or any
            // other part count does nothing.
            val userIds = relation?.split("-")
            if (userIds != null && userIds.size == 2) viewModel.restOpenDetailFamily(
                id,
                userIds[0],
                userIds[1]
            )
        }
    }
}
