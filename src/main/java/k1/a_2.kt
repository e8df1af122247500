package k1

/** Options of an image request: the app's name for Glide's BaseRequestOptions. */
typealias a_2 = com.bumptech.glide.request.BaseRequestOptions<*>
