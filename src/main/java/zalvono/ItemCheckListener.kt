package zalvono

/** Told when the user checks or unchecks the list row of item [itemId] at [position]. */
interface ItemCheckListener {
    fun onItemChecked(itemId: Long, checked: Boolean, position: Int)
}
