package cinemo

/** The streaming music service's API (see api.CinemoApi). */
typealias CinemoService = api.CinemoApi
