package appkit

/** The share-my-car page's "Android" bridge (contact list, external browser): app.support.util.VehicleShareMyCarBridge. */
typealias BLEBridge = app.support.util.VehicleShareMyCarBridge
