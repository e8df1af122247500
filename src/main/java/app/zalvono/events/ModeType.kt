package app.zalvono.events

/** The saved video list names the record mode ModeType. */
typealias ModeType = CaptureMode
