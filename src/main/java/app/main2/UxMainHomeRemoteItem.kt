package app.main2

/**
 * The subItemList element type is unchecked, so readers must cast each item.
 */
data class HomeRemoteItem(
    val subItemList: List<*>,
    val showTopItemCount: Int,
) {
    /** The number of remote items shown at the top (2 or 3), which picks the card's layout. */
    val itemCount: Int get() = showTopItemCount
}
