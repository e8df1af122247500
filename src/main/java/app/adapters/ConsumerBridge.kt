package app.adapters

/** The remote controller's name for the consumer adapter of app.map.actions. */
typealias ConsumerBridge = app.map.actions.ConsumerAdapter
