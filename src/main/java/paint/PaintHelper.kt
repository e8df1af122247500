package paint

/** Per-thread scratch objects of the glyph checks (a pair of rectangles, made on first use). */
object PaintHelper {
    @JvmField
    val rectPairs: ThreadLocal<Any?> = ThreadLocal()
}
