package data

/** The ChargingStation table's DAO (a TaggedHolder over the app database) under the name the station-version fallback casts it to. */
typealias ChargingStationDaoImpl = app.support2.TaggedHolder
