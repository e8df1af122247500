package app.support.util

/** Button of a popup whose result the caller acts on. */
enum class PopupCallbacks {
    PUSH_CONFIRM,
    PUSH_CHECK_CONFIRM,
    CAR_OWNER_CANCEL,
    PROFILE_LIST_CANCEL
}
