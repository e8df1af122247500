package api

/** The charging station API ([ChargeStationApi]) under the name the dashboard casts its repository's api to. */
typealias ChargerApi = ChargeStationApi
