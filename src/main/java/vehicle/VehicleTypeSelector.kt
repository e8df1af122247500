package vehicle

/** The type code chosen for a vehicle; -1 until it is set from the vehicle's details (15 for EV, 2 otherwise). */
class VehicleTypeSelector(var typeCode: Int = -1)
