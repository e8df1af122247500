package callbacks

/** Told when a Glide load's resource is ready or the load failed: Glide's ResourceCallback. */
typealias ResourceCallback = com.bumptech.glide.request.ResourceCallback
