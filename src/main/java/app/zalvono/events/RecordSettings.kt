package app.zalvono.events

/** The camera's record settings as the sensitivity screen changes them: shock sensitivity level, surround recording, record mode. */
data class RecordSettings(
    val sensitivity: Int,
    val surround: Boolean,
    val recordMode: Int,
)
