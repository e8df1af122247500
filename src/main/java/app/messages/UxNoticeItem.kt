package app.messages

/** A notice list entry is a notification message. */
typealias UxNoticeItem = UxMessageModel
