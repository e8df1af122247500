package B4;

/** The app part of the crash-reporting settings. */
public final class CrashReportAppSettings {
    /** status: "new", "configured"... */
    public final String a;
    /** the app URL */
    public final String b;
    public final String c;
    public final String d;
    /** the organization id */
    public final String e;
    /** whether the server asks for an update */
    public final boolean f;
    public final int g;
    public final int h;

    public CrashReportAppSettings(int reportUploadVariant, int nativeReportUploadVariant, String status, String url,
            String reportsUrl, String ndkReportsUrl, String organizationId, boolean updateRequired) {
        this.g = reportUploadVariant;
        this.h = nativeReportUploadVariant;
        this.a = status;
        this.b = url;
        this.c = reportsUrl;
        this.d = ndkReportsUrl;
        this.e = organizationId;
        this.f = updateRequired;
    }
}
