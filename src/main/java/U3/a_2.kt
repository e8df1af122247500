package U3

/** A corner size that is the same whatever the bounds: [size] pixels. */
class a_2(@JvmField val size: Float) : c_2 {
    override fun getCornerSize(bounds: android.graphics.RectF): Float = size
}
