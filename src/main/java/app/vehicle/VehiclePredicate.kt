package app.vehicle

import app.vehicle.model.PushDevice2

/** Holds for the push device whose active vehicle is vehicleId; kind only tells call sites apart. */
class VehiclePredicate(val vehicleId: String, val kind: Int) : (Any?) -> Boolean {
    override fun invoke(device: Any?): Boolean = (device as PushDevice2).activeVehicleId == vehicleId
}
