package app.util

/** App-wide state kept across screens. */
object Utils {
    @JvmField
    var mMenuExpansionState: MenuExpansionState = MenuExpansionState.NOT_SIGN_IN
}
