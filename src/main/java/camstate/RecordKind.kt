package camstate

/** The video player names the record mode RecordKind. */
typealias RecordKind = app.zalvono.events.CaptureMode
