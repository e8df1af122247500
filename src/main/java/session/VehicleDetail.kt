package session

/** The stored streaming-service token row (loadCinemoToken's result) under the name the music-list lambda casts to. */
typealias VehicleDetail = app.vehicle.model.TokenInfo
