package data

/** The charging station store (its API, error mapper and station table) under the name the station-version fallback casts it to. */
typealias ChargingStationRepository = app.support2.StationInfoStore
