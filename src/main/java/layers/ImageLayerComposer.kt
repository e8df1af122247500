package layers

/**
 * What a layered image is composed from: the view it is drawn for (its size is the bitmap's), the
 * asset paths of the base image and the app's assets. The composing step casts each field.
 */
class ImageLayerComposer(
    @JvmField val imageView: Any?,
    @JvmField val basePaths: Any?,
    @JvmField val assets: Any?
)
