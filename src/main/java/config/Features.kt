package config

import app.locale.FeatureFlags

/**
 * Vehicle feature switches of this build (region Europe): left-hand drive seat layout, charger
 * status shown on the charging map; the region-specific extras are off.
 */
object Features {
    /** An undefined charge state is treated as invalid only where this is set. */
    @JvmField
    val strictChargeState: Boolean = false

    @JvmField
    val armRestSupported: Boolean = false

    @JvmField
    val chargerStatusEnabled: Boolean = true

    @JvmField
    val chargerTypeRequired: Boolean = false

    @JvmField
    val chargerTypeRequiredV2: Boolean = false

    @JvmField
    val mainBatteryTypeSupported: Boolean = false

    @JvmField
    val hornLightDefault: Boolean = FeatureFlags.hornLightDefault

    @JvmField
    val lightDefault: Boolean = false

    @JvmField
    val leftHandDrive: Boolean = true
}
