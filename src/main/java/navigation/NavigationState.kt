package navigation

/** Whether the main pager may move between tabs on its own; a page the user scrolls to turns it off. */
object NavigationState {
    @JvmStatic
    var autoNavigate: Boolean = true
}
