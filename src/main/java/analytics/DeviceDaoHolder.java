package analytics;

/** The configuration switches the analytics tasks check. */
public final class DeviceDaoHolder {
    private DeviceDaoHolder() {
    }

    /** When on, the app instance id is read only while analytics storage consent is granted. */
    public static final ConfigFlag STORAGE_CONSENT_CHECK = new ConfigFlag("storage_consent_check", true);
    /** When on, an install-referrer campaign is logged only while collection is enabled. */
    public static final ConfigFlag REFERRER_CONSENT_CHECK = new ConfigFlag("referrer_consent_check", true);
}
