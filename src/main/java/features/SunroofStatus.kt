package features

/** The sunroof state of the selected vehicle, null when it has none. */
object SunroofStatus {
    @JvmStatic
    var current: Any? = null
}
