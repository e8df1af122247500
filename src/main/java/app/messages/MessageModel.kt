package app.messages

/** A notification message as the notice lists show it. */
typealias MessageModel = UxMessageModel
