package app.mainmap

/** The map screens reach the shared map state through the same presenter. */
typealias ActivityCallback = DetailPresenter
