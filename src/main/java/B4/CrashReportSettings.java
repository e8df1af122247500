package B4;

/** Crash-reporting settings: when they expire, the app part, the session part and the flags. */
public final class CrashReportSettings {
    public final long a;
    public final CrashReportAppSettings b;
    public final Q5.CrashReportSessionSettings c;
    public final CrashReportFeatureFlags d;

    public CrashReportSettings(long expiresAtMillis, CrashReportAppSettings app, Q5.CrashReportSessionSettings session, CrashReportFeatureFlags features) {
        this.a = expiresAtMillis;
        this.b = app;
        this.c = session;
        this.d = features;
    }
}
