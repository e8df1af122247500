package app.zalvono.events

/** Where a dash cam recording is: saved on the phone or on the device. */
enum class RecordSource {
    LOCAL,
    REMOTE
}
