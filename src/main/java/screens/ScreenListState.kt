package screens

/** The items a screen list shows. */
class ScreenListState(val items: List<Any?>)
