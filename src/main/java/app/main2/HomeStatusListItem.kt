package app.main2

/** The home page's status card: the status items in the user's order and the count of open vehicle issues. */
data class HomeStatusListItem(
    val subItemList: List<Any>,
    val issueCount: Int,
) {
    /** The status cards and the issue count, under the names the home observer compares them by. */
    val items: List<Any> get() = subItemList
    val state: Int get() = issueCount
}
