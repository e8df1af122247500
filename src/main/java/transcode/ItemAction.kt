package transcode

import options.ResizeOptions
import resource.Recyclable

/** Turns a held bitmap into its compressed bytes; the bitmap is handed back once done. */
interface ItemAction {
    fun compressBitmap(imageBitmap: Recyclable, resizeOptions: ResizeOptions?): Recyclable
}
