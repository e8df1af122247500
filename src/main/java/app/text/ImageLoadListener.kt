package app.text

/** Follows a chain of image loads: loadNext starts the next one, onImageLoaded reports one done. */
interface ImageLoadListener {
    fun loadNext()

    fun onImageLoaded()
}
