package vehicle

/** The stored push device: its ids, push tokens and vehicle ids (see app.vehicle.model.PushDevice2). */
typealias PushDevice = app.vehicle.model.PushDevice2
