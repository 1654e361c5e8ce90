package app.model

import o6.ListItem

/**
 * itemType 2 must stay distinct from TitleItem's 1 so mixed lists can tell the rows apart.
 */
class AppListItem(val app: AppItem2) : ListItem {
    override val itemType: Int
        get() = 2
}
