package app.zalvono.events

/** What the dash cam list selection is for. */
enum class ItemAction {
    REMOTE_DOWNLOAD,
    LOCAL_DELETE
}
