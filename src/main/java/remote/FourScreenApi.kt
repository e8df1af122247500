package remote

/** The offers (four screen) API ([api.LampOffersApi]) under the name the offer detail step reads it by. */
typealias FourScreenApi = api.LampOffersApi
