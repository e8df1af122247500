package brand

import app.locale.FeatureFlags

/** The brand this build is made for: the first, second or third of the maker's brands. */
object BrandFlags {
    @JvmStatic val primaryBrand: Boolean get() = FeatureFlags.BRAND_H
    @JvmStatic val secondaryBrand: Boolean get() = FeatureFlags.BRAND_K
    @JvmStatic val tertiaryBrand: Boolean get() = FeatureFlags.BRAND_G
}
