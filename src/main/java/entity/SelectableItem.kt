package entity

/** A choice in a grid: [name] is shown, [value] identifies it, [status] is true while it is chosen. */
class SelectableItem(val name: String, val value: Int, var status: Boolean = false)
