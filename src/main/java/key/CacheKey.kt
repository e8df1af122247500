package key

/** A disk-cache key: Glide's Key. */
typealias CacheKey = com.bumptech.glide.load.Key
