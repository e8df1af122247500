package app.mainstatus

/** Warning that the status banner and warning page show. */
enum class WarnType {
    BreakOil,
    EngineOil,
    BatteryFuel,
    GasolineFuel,
    Washer,
    Lamp,
    Tire
}
