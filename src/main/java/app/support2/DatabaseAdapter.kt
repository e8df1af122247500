package app.support2

/**
 * The insert of a table chosen by kind (BiometricDao), under the name TaggedHolder's database constructor uses: its
 * kind 2 stores the charging station list (ChargingStation), which StationInfoStore.saveStations inserts through it.
 */
typealias DatabaseAdapter = BiometricDao
