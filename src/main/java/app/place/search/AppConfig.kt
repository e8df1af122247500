package app.place.search

/**
 * Map settings fixed at build time: the app draws with the HERE Explore engine, which needs its
 * SDK started, its EULA shown, and line widths given in dp (scaled by screen density).
 */
object AppConfig {
    @JvmField
    val mapStyle: MapStyle = MapStyle.HERE_EXPLORE

    @JvmStatic
    val isHereMap: Boolean
        get() = mapStyle == MapStyle.HERE_EXPLORE

    @JvmStatic
    fun isHereSdkEnabled(): Boolean = isHereMap

    @JvmStatic
    fun getDefaultStyle(): MapStyle = mapStyle

    /** The HERE terms must be reachable from the app's information screens. */
    @JvmField
    val eulaEnabled: Boolean = true

    @JvmField
    val EULA_ENABLED: Boolean = eulaEnabled

    @JvmField
    val scaleByDensity: Boolean = true

    @JvmField
    val scaleStrokeByDensity: Boolean = scaleByDensity
}
