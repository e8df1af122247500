// Stand-in for Firebase Crashlytics' crash report value (CrashlyticsReport, under its shrunk name; Crashlytics is
// not served, see com.google.firebase.crashlytics.FirebaseCrashlytics): the report's header fields, its session
// and its native crash files, as app.push.PushRegistrar.build() fills them. Nothing sends it.
package r4;

public final class c_2 {
    public final String sdkVersion;
    public final String gmpAppId;
    public final int platform;
    public final String installationUuid;
    public final String buildVersion;
    public final String displayVersion;
    public final Object session;
    public final z_2 ndkPayload;

    public c_2(String sdkVersion, String gmpAppId, int platform, String installationUuid, String buildVersion,
               String displayVersion, Object session, z_2 ndkPayload) {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
        this.platform = platform;
        this.installationUuid = installationUuid;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.session = session;
        this.ndkPayload = ndkPayload;
    }

    @Override
    public String toString() {
        return "CrashlyticsReport{sdkVersion=" + sdkVersion + ", gmpAppId=" + gmpAppId + ", platform=" + platform
                + ", installationUuid=" + installationUuid + ", buildVersion=" + buildVersion
                + ", displayVersion=" + displayVersion + ", session=" + session + ", ndkPayload=" + ndkPayload + "}";
    }
}
