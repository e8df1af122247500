package app.remote.model

/** Remote control features a vehicle offers; the home cards show the ones it has. */
enum class DeviceFeature {
    AirControl,
    Defrosting,
    DefrostingHeating,
    SeatHeating,
    AirPurifier,
    EngineStartHoldTime
}
