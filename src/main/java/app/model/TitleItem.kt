package app.model

import o6.ListItem

/**
 * itemType 1 must differ from AppListItem's 2.
 */
class TitleItem(val title: String) : ListItem {
    override val itemType: Int
        get() = 1
}
