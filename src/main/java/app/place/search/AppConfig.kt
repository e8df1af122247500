package app.place.search

/**
 * How the map is set up: the map engine and style, whether its EULA is offered, and whether line
 * widths are given in dp (scaled by the screen density) rather than raw pixels.
 */
object AppConfig {
    /** The HERE map engine's EULA is listed under the provided information. */
    const val EULA_ENABLED: Boolean = true

    @JvmStatic
    val mapStyle: MapStyle = MapStyle.HERE_EXPLORE

    @JvmStatic
    val isHereMap: Boolean
        get() = mapStyle == MapStyle.HERE_EXPLORE

    @JvmStatic
    val eulaEnabled: Boolean
        get() = EULA_ENABLED && isHereMap

    @JvmStatic
    val scaleStrokeByDensity: Boolean = true

    @JvmStatic
    val scaleByDensity: Boolean = true

    @JvmStatic
    fun getDefaultStyle(): MapStyle = mapStyle

    @JvmStatic
    fun isHereSdkEnabled(): Boolean = isHereMap
}
