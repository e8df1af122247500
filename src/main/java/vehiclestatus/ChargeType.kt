package vehiclestatus

/** The home card's status view names the plug state ChargeType. */
typealias ChargeType = app.mainstatus.PlugState
