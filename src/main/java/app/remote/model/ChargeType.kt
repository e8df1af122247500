package app.remote.model

/** Which charging controls the remote tab offers for the vehicle type. */
enum class ChargeType {
    None,
    Charge,
    ChargeClimate,
    EvService
}
