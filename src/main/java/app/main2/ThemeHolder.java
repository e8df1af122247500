/*
 * Chooses one of two theme resource ids once, when the class loads, from
 * FeatureFlags.themeFlagSecondary. Later changes to the flag are not picked up.
 */
package app.main2;

import app.locale.FeatureFlags;

public abstract class ThemeHolder {
    public static final int themeResId;

    static {
        boolean flag = FeatureFlags.themeFlagPrimary;
        if (FeatureFlags.themeFlagSecondary) themeResId = 2131888438;
        else themeResId = 2131886408;
    }
}
