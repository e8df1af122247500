package app.request

/** Glide's image request options under the name the home guide image load uses. */
typealias ImageRequestOptions = com.bumptech.glide.request.RequestOptions
