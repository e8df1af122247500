package gesture

/**
 * A chart zoom's animation state: [baseMatrix] true while no zoom runs, [viewSize] when it started (elapsed
 * realtime), [regionSelect] the zoom step and [platformResize] its progress (1 = done).
 */
class AppPreferences {
    @JvmField var baseMatrix: Boolean = true
    @JvmField var viewSize: Long = 0L
    @JvmField var regionSelect: Float = 0f
    @JvmField var platformResize: Float = 1f
}
