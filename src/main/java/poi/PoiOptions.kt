package poi

/** What the route request runs when the route option is off: nothing (the request is dropped). */
object PoiOptions {
    @JvmField
    val DEFAULT: () -> Unit = {}
}
