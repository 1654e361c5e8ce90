/*
 * Wraps an AppItem2 as a multi-type list row whose fixed item type 2 differs from TitleItem's 1.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class AppListItem(val app: AppItem2) : MultiItemEntity {
    override val itemType: Int
        get() = 2
}
