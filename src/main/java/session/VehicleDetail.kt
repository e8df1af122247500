package session

/**
 * What the streaming service's token step (ServiceBundle.loadCinemoToken, through CinemoTokenFunction)
 * gives: the Authorization value, under the name the music-list lambda casts to.
 */
typealias VehicleDetail = String
