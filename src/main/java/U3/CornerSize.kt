package U3

/** The size of a shape's corner. */
interface CornerSize {
    /** The corner size in pixels for the given bounds. */
    fun getCornerSize(bounds: android.graphics.RectF): Float
}
