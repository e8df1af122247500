package U3

/** A path of straight lines from (0, 0): d() adds a line to the given point, which becomes the end. */
class v_2 {
    @JvmField
    val points = ArrayList<FloatArray>()

    @JvmField
    var endX = 0f

    @JvmField
    var endY = 0f

    fun d(x: Float, y: Float) {
        points.add(floatArrayOf(x, y))
        endX = x
        endY = y
    }
}
