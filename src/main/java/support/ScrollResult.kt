package support

/** The scroll listener's result holder (kept by a chart's gesture listener); [kind] names the listener that made it. */
class ScrollResult(@JvmField val kind: Int)
