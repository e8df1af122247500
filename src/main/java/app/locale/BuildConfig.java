package app.locale;

/**
 * Build constants of this variant: region eu (none of the country builds below), server PRD,
 * app version 2.0.22, build 10567.
 */
public final class BuildConfig {
    public static final boolean IN = false;
    public static final boolean BR = false;
    public static final boolean RU = false;
    public static final boolean ID = false;
    public static final boolean JP = false;
    public static final boolean AU = false;
    public static final boolean SG = false;
    public static final boolean NZ = false;

    private BuildConfig() {
    }
}
