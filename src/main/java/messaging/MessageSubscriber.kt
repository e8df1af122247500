package messaging

/** A network watcher the realtime dispatcher feeds (network2.NetworkWatcher). */
typealias MessageSubscriber = network2.NetworkWatcher
