package vehicleimage

/** Fetches one candidate vehicle image into the cache (app.charge.ImageFetchAction, mode 0 loads it). */
typealias VehicleImageSaver = app.charge.ImageFetchAction
