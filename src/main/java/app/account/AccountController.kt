package app.account

/** What the favourites check runs its profile load with (one class: the MQTT manager, whose disposables hold it). */
typealias AccountController = app.mqtt.MqttManager
