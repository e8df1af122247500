package report

/** The maintenance items of the monthly vehicle report. */
enum class MaintenanceType {
    AirCleanerFilter,
    CabinAirFilter,
    SparkPlug,
    EngineOil,
    FuelFilter,
    OilFilter,
    WheelAlignment,
    TyreRotation,
    EngineCoolant,
}
