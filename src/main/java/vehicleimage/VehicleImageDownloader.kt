package vehicleimage

/** The vehicle image URLs and their cache (app.charge.VehicleImageCache). */
typealias VehicleImageDownloader = app.charge.VehicleImageCache
