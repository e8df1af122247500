package vehicle

/** The details of a vehicle that pick its type: [engineType] is "EV" for an electric vehicle. */
open class VehicleDetail(val engineType: String? = null)
