package app.image

/** An image url together with its index: the vehicle image download's [app.charge.ImageData]. */
typealias ImageData = app.charge.ImageData
