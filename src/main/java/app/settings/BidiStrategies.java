package app.settings;

/**
 * The text direction strategies the bidi formatter chooses from. isLtrText of each answers whether
 * a text runs right to left: LTR never (no detector, fallback false), RTL always (fallback true),
 * DEFAULT by the first strong character, left to right when there is none.
 */
public final class BidiStrategies {
    public static final AppSettings LTR = new AppSettings((DirectionalityDetector) null, false);
    public static final AppSettings RTL = new AppSettings((DirectionalityDetector) null, true);
    public static final AppSettings DEFAULT = new AppSettings(DirectionalityDetector.INSTANCE, false);

    private BidiStrategies() {
    }
}
