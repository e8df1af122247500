package app.mainmap

/** The map page reacts to the same connection steps as the MQTT link. */
typealias ConnectionStep = app.mqtt.ConnectionStep
