package app.charge

/** The status of the profile's seat options: [SeatStateCache]. */
typealias ProfileStatus = SeatStateCache
