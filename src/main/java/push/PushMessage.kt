package push

/** A received push message under the short name the dashboard uses; it is the server model [hmns.global.server.model.push.PushMessage]. */
typealias PushMessage = hmns.global.server.model.push.PushMessage
