package remote

/** What a remote command's status stream reports (one class: app.mqtt.UiResult). */
typealias RemoteResult = app.mqtt.UiResult
