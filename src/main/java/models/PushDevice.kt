package models

/** The push registration row of this device (app.vehicle.model.PushDevice2, table PushDevice). */
typealias PushDevice = app.vehicle.model.PushDevice2
