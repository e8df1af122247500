package app.remote.seat

/**
 * What a seat's heating and ventilation can do. RemoteSeatItem picks the step range by ordinal
 * (positive heat, negative ventilation): Heat2Step 0..2, Heat3Step 0..3, Vent2Step -2..0,
 * Vent3Step -3..0, Heat -2..2, Ventilation and Init -3..3, Invalid 0, HeatMax 0 or 3, BothMax -3, 0 or 3.
 * Init and Invalid seats are not shown: the profile's seat codes 0 and 7, which the app counts as no
 * seat (EvreZaSdkUtils.isActiveState); the seat row binds Invalid for a seat it has no item for.
 */
enum class SeatMode {
    Init,
    Heat2Step,
    Heat3Step,
    Vent2Step,
    Vent3Step,
    Heat,
    Ventilation,
    Invalid,
    HeatMax,
    BothMax
}
