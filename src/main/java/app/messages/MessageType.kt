package app.messages

/** Kind of a notification message; the same kinds as the history entries. */
typealias MessageType = HistoryType
