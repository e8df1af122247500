/*
 * Immutable pair of insets and banner flags, built from a bit mask plus an insets value, with
 * equality, hashing and printing all based on both flags.
 */
package app.banner;

public final class PrivacyBannerOption {
    public final boolean needsInsets;
    public final boolean needsBanner;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivacyBannerOption)) {
            return false;
        }
        PrivacyBannerOption privacyBannerOption = (PrivacyBannerOption) obj;
        return needsInsets == privacyBannerOption.needsInsets && needsBanner == privacyBannerOption.needsBanner;
    }

    @Override
    public final int hashCode() {
        // The hash takes only the values 0, 1, 31 and 32, so each of the four flag combinations
        // hashes differently; for example insets true and banner false gives 31.
        int insetsHash = (needsInsets ? 1 : 0) * 31;
        int bannerHash = needsBanner ? 1 : 0;
        return insetsHash + bannerHash;
    }

    @Override
    public final String toString() {
        return "EPrivacyBannerOption(isNeedInsets=" + needsInsets + ", isNeedBanner=" + needsBanner + ')';
    }

    /** No insets, with a banner. */
    public PrivacyBannerOption() {
        // Mask 3 sets both bits, so bit 0 forces insets to false and bit 1 turns the banner on,
        // giving (false, true).
        this(3, false);
    }

    // Bit 0 of the mask resets the insets flag; bit 1 turns the banner on.
    public PrivacyBannerOption(int mask, boolean insets) {
        if ((mask & 1) != 0) {
            insets = false;
        }
        boolean banner = (mask & 2) != 0;
        this.needsInsets = insets;
        this.needsBanner = banner;
    }
}
