package dao

/** The AccessToken DAO: StationInfoStore built with kind 3 (AppDatabase.stationInfoStore()). */
typealias AccessTokenDao = app.support2.StationInfoStore

/** UserRepository's vehicleDao, which AuthResponseMapper stores the access token through. */
typealias VehicleInfoDao = app.support2.StationInfoStore
