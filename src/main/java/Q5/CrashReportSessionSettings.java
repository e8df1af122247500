package Q5;

/** The session part of the crash-reporting settings: a the most custom exception events kept. */
public final class CrashReportSessionSettings {
    public final int a;

    public CrashReportSessionSettings(int maxCustomExceptionEvents) {
        this.a = maxCustomExceptionEvents;
    }
}
