package app.diff

/** A live-tracking share's content under the name the share screen casts it to. */
typealias ScheduleInfo = app.share.ShareContent
