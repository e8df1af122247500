/*
 * Pairs an image URL with an index that ImageFetchAction compares per key.
 */
package app.charge

data class ImageData(
    val index: Int,
    val url: String
)
