package app.db

/** The access-token DAO of the app database is StationInfoStore (AppDatabase.stationInfoStore()). */
typealias AccessTokenDaoImpl = app.support2.StationInfoStore
