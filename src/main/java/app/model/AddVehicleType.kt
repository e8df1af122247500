package app.model

/** How a vehicle is added; screens pass it on as its ordinal (EXTRA_ADD_TYPE). */
enum class AddVehicleType {
    MyVehicle,
    SharedVehicle,
    PairingCode
}
