package app.di

/** Surround-view storage page: the storage summary, the images or the videos. */
enum class StorageType {
    STORAGE,
    IMAGE,
    VIDEO
}
