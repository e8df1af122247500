package app.common

/** An item that the sorted lists order by its number. */
interface NumberedItem {
    val id: Int
}
