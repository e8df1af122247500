package app.charge

/** The schedule screens read the last reservation info under this name. */
typealias ChargeInfoCache = EvChargeState
