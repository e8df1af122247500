package U3

/** A corner size that is the same whatever the bounds: [size] pixels. */
class AbsoluteCornerSize(@JvmField val size: Float) : CornerSize {
    override fun getCornerSize(bounds: android.graphics.RectF): Float = size
}
