package app.zalvono.events

/** How a dash cam recording was made: by an event (auto) or by the user (manual). */
enum class RecordMode {
    NONE,
    AUTO_RECORD,
    MANUAL_RECORD
}
