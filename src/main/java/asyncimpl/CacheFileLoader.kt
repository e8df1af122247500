package asyncimpl

/** A completable that runs a task (the copy of a cached image file) on subscribe: Ka.d_2. */
typealias CacheFileLoader = Ka.d_2
