package model

/** The phone's push device, which names the active vehicle. */
typealias Device = app.vehicle.model.PushDevice2
