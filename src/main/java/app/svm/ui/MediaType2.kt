package app.svm.ui

/** Kind of a surround-view capture. */
enum class MediaType2 {
    IMAGE,
    VIDEO
}
