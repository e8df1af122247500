package analytics;

import android.content.SharedPreferences;

/** The analytics core's stored values (consent, app instance id, last install-referrer time). */
public class BindingBase {
    /** A stored long. */
    public final class LongValue {
        private final String key;

        LongValue(String key) {
            this.key = key;
        }

        public long get() {
            return preferences.getLong(key, 0L);
        }

        public void set(long value) {
            preferences.edit().putLong(key, value).apply();
        }
    }

    /** A stored string. */
    public final class StringValue {
        private final String key;

        StringValue(String key) {
            this.key = key;
        }

        public String get() {
            return preferences.getString(key, null);
        }

        public void set(String value) {
            preferences.edit().putString(key, value).apply();
        }
    }

    private final SharedPreferences preferences;
    public final LongValue installReferrerTimestamp;
    public final StringValue appInstanceId;

    public BindingBase(SharedPreferences preferences) {
        this.preferences = preferences;
        this.installReferrerTimestamp = new LongValue("install_referrer_timestamp");
        this.appInstanceId = new StringValue("app_instance_id");
    }

    public Consent consentState() {
        return Consent.parse(preferences.getString("consent_settings", null));
    }

    /** The store's preferences, for values kept under a caller's own key. */
    public SharedPreferences preferences() {
        return preferences;
    }
}
