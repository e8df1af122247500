package analytics;

/** The configuration switches read by the app-instance-id lookup. */
public final class Flags {
    private Flags() {
    }

    public static final ConfigFlag storageConsentCheck = DeviceDaoHolder.STORAGE_CONSENT_CHECK;
}
