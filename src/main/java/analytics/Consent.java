package analytics;

/**
 * The user's consent for analytics, as stored: "G1" + two letters, ad storage then analytics
 * storage, each '1' granted or '0' denied (a missing or unknown setting counts as granted).
 */
public final class Consent {
    public final boolean adStorageGranted;
    public final boolean analyticsStorageGranted;

    public Consent(boolean adStorageGranted, boolean analyticsStorageGranted) {
        this.adStorageGranted = adStorageGranted;
        this.analyticsStorageGranted = analyticsStorageGranted;
    }

    public static Consent parse(String stored) {
        if (stored == null || stored.length() < 4 || !stored.startsWith("G1")) {
            return new Consent(true, true);
        }
        return new Consent(stored.charAt(2) != '0', stored.charAt(3) != '0');
    }

    public String serialize() {
        return "G1" + (adStorageGranted ? '1' : '0') + (analyticsStorageGranted ? '1' : '0');
    }

    public boolean isAnalyticsStorageGranted() {
        return analyticsStorageGranted;
    }

    /** Whether both ad storage and analytics storage are granted. */
    public boolean isGranted() {
        return adStorageGranted && analyticsStorageGranted;
    }
}
