package app.zalvono.events

/** Which dash cam list screen is shown. */
enum class ListScreenType {
    LOCAL_SAVED_LIST_SCREEN,
    PARKING_EVENT_LIST_SCREEN
}
