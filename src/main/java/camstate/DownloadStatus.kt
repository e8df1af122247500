package camstate

/** The video player names the transfer state of a record DownloadStatus. */
typealias DownloadStatus = app.zalvono.events.ItemStatus
