package vehicleinfo

/** A vehicle's display name and whether the screen hides it (a hidden name is shown as empty text). */
class VehicleNameInfo(
    val name: String?,
    val isHidden: Boolean
)
