package app.util

/** Which state the side menu was last shown in; signing out puts it back to NOT_SIGN_IN. */
enum class MenuExpansionState {
    NOT_SIGN_IN,
    SIGN_IN
}
