/*
 * Holds both inbox lists that NotificationLoadAction's id 2 branch merges into one sorted message
 * list.
 */
package app.notification.action

import hmns.global.server.model.inbox.RemoteHistory
import hmns.global.server.model.inbox.UserMessage

data class MessageItems(
    val remoteHistory: List<RemoteHistory>,
    val userMessage: List<UserMessage>
)
