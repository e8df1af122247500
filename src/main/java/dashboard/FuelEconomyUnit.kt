package dashboard

/** Unit of a fuel economy value, in the order of the status's unit codes 0..10 (NONE: unknown). */
enum class FuelEconomyUnit {
    NONE,
    KM_PER_LITTER,
    LITTER_PER_KM,
    US_MPG,
    UK_MPG,
    KM_PER_KWH,
    KWH_PER_KM,
    MILE_PER_KWH,
    KM_PER_KG,
    KG_PER_KM,
    US_MPGE,
    UK_MPGE
}
