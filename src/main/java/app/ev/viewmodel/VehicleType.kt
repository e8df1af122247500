package app.ev.viewmodel

/** Which vehicle-to-load / vehicle-to-grid discharge the vehicle supports. */
enum class VehicleType {
    NONE,
    V2L,
    V2X,
    V2L_V2X
}
