package chart

/** A point on a chart in double precision: a value mapped to the screen or back. */
class PointD(@JvmField var x: Double, @JvmField var y: Double) {

    override fun toString(): String = "PointD(x=$x, y=$y)"

    companion object {
        @JvmStatic
        fun obtain(x: Double, y: Double): PointD = PointD(x, y)
    }
}
