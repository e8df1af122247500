package util

/** Writes a cache entry's data to the file it is given: Glide's DiskCache.Writer. */
typealias CacheWriter = com.bumptech.glide.load.engine.cache.DiskCache.Writer
