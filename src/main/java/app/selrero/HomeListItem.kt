package app.selrero

/** One saved entry of the home card order: the card's stored code and whether it is shown. */
data class HomeListItem(@JvmField val type: Int, @JvmField val enabled: Boolean)
