package app.main2

/**
 * The subItemList element type is unchecked, so readers must cast each item.
 */
data class HomeRemoteItem(
    val subItemList: List<*>,
    val showTopItemCount: Int,
)
