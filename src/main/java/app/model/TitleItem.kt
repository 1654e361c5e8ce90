/*
 * Section header row for a multi-type list, reporting item type 1 versus AppListItem's 2.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class TitleItem(val title: String) : MultiItemEntity {
    override val itemType: Int
        get() = 1
}
