package listener

/** The MQTT action listener that reports a disconnect, subscribe or unsubscribe to its emitter (app.push.tasks.ActionListener). */
typealias MqttActionListener = app.push.tasks.ActionListener
