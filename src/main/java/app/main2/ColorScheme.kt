package app.main2

/**
 * Kind of a home dashboard card, in the order of the server's card ids (ServiceBundle). The home
 * card adapter uses the ordinal as the view type.
 */
enum class ColorScheme {
    Remote,
    Weather,
    Status,
    Map,
    Calendar,
    ValetMode,
    LastDestination,
    VehicleInfo,
    ExternalServiceSetup,
    EvService,
    AlertService,
    PioAvntAirPurifier,
    ValueAddedService,
    EvChargeStation,
    FeatureOfDemand,
    VehicleReport,
    InCarPayment
}
