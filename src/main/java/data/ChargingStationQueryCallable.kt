package data

/** The ChargingStation table query (kind 1: the first column of the first row, e.g. the stored data version). */
typealias ChargingStationQueryCallable = app.support2.StationInfoLoader
