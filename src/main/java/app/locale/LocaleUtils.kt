package app.locale

/**
 * The region switches of the remote commands, from this build's flags: remote engine start is
 * not offered in Europe, where the window safety notice is shown instead; the light commands
 * follow the horn-and-light flags.
 */
object LocaleUtils {
    @JvmStatic
    val isEngineRemoteEnabled: Boolean get() = !FeatureFlags.isEurope

    @JvmStatic
    val isWindowSafetyEnabled: Boolean get() = FeatureFlags.isEurope

    @JvmStatic
    val isLightOptionsHidden: Boolean get() = FeatureFlags.hornLightDisabled

    @JvmStatic
    val isLightDefaultOn: Boolean get() = FeatureFlags.hornLightDefault

    @JvmStatic
    val isHornLightDefaultOn: Boolean get() = FeatureFlags.hornLightDefault
}
