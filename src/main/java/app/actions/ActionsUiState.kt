package app.actions

/** The resources an action card shows: header icon and text, and the first and second entries. */
data class ActionsUiState(
    @JvmField val headerIcon: Int,
    @JvmField val headerText: Int,
    @JvmField val firstTitle: Int,
    @JvmField val firstImage: Int,
    @JvmField val secondTitle: Int
)
