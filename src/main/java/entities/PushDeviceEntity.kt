package entities

/** The stored push device row (app.vehicle.model.PushDevice2). */
typealias PushDeviceEntity = app.vehicle.model.PushDevice2
