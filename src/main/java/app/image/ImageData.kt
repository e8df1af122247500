package app.image

/**
 * Holds an image url together with its index.
 */
data class ImageData(val index: Int, val url: String)
