package app.model

/**
 * How a vehicle is added; screens pass it on as its ordinal (EXTRA_ADD_TYPE). A shared vehicle is
 * added with the pairing code its owner gives, so SharedVehicle is PairingCode.
 */
enum class AddVehicleType {
    MyVehicle,
    PairingCode;

    companion object {
        @JvmField
        val SharedVehicle: AddVehicleType = PairingCode
    }
}
