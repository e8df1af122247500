package feature

import app.locale.FeatureFlags

/** Build-wide feature switches as the personal service screen reads them (FeatureFlags). */
object AppFeature {
    /** True in the limited-features build, which leaves out the extra services. */
    @JvmStatic
    val isLimitedMode: Boolean
        get() = FeatureFlags.limitedFeatures
}
