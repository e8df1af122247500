package remote

/** The status a remote command gets when its 120-second timer ran out (one class: app.mqtt.LoadingState). */
typealias TimeoutState = app.mqtt.LoadingState
