package banner

/** Visibility state of the privacy banner (see app.banner.V2LType). */
typealias BannerState = app.banner.V2LType
