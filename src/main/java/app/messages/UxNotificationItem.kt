package app.messages

/** A row of the notification detail list is a notification message. */
typealias UxNotificationItem = UxMessageModel
