package app.main2

import hmns.global.R

/**
 * Kind of a home dashboard card, in the order of the server's card ids (ServiceBundle). The home
 * card adapter uses the ordinal as the view type. textColor is the card's name (a string id), the
 * text of its checkbox in the home edit list.
 */
enum class ColorScheme(@JvmField val textColor: Int) {
    Remote(R.string.home_card_remote),
    Weather(R.string.home_card_weather),
    Status(R.string.home_card_status),
    Map(R.string.home_card_map),
    Calendar(R.string.home_card_calendar),
    ValetMode(R.string.home_card_valet_mode),
    LastDestination(R.string.home_card_last_destination),
    VehicleInfo(R.string.home_card_vehicle_info),
    ExternalServiceSetup(R.string.home_card_external_service_setup),
    EvService(R.string.home_card_ev_service),
    AlertService(R.string.home_card_alert_service),
    PioAvntAirPurifier(R.string.air_purifier),
    ValueAddedService(R.string.home_card_value_added_service),
    EvChargeStation(R.string.home_card_ev_charge_station),
    FeatureOfDemand(R.string.home_card_feature_of_demand),
    VehicleReport(R.string.home_card_vehicle_report),
    InCarPayment(R.string.home_card_in_car_payment)
}
