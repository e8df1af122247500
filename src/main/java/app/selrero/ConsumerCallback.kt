package app.selrero

/** One entry of a stored home list (home cards, remote buttons, status items): the item's id. */
data class ConsumerCallback(val id: Int = 0)
