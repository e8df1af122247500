package evreza

/** The pairing info's parcel names the pairing screen type under this package. */
typealias ScreenType = app.evreza.more.ScreenType
