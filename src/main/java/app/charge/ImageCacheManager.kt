package app.charge

/** The vehicle image download names the image cache ImageCacheManager. */
typealias ImageCacheManager = VehicleImageCache
