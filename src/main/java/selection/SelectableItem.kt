package selection

/** An item of a pick list: [selected] tells whether its [id] is among the chosen ids. */
open class SelectableItem(val id: Any?, var selected: Boolean = false)
