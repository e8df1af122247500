package B4;

/** The feature flags of the crash-reporting settings: a tells whether reports are collected. */
public final class CrashReportFeatureFlags {
    public final boolean a;

    public CrashReportFeatureFlags(boolean collectReports) {
        this.a = collectReports;
    }
}
