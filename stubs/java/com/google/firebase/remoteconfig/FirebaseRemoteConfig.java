// Stand-in: Firebase Remote Config (the library is not served and there is no config server here).
// It keeps the settings the app sets; a fetch has nothing to bring, so it completes at once and
// activates nothing (result false), and the app keeps its defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseRemoteConfig {
    /** Where a value comes from (the library's constants): nothing set, an in-app default, or fetched. */
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Nothing is fetched (no server), so nothing new is activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /**
     * The value of a parameter. No defaults are set and nothing is fetched here, so every key has
     * the static value: the empty string, source VALUE_SOURCE_STATIC.
     */
    public FirebaseRemoteConfigValue getValue(String key) {
        return new FirebaseRemoteConfigValue() {
            @Override
            public String asString() {
                return "";
            }

            @Override
            public boolean asBoolean() {
                // As the library: the static value of a key with no value is false.
                return false;
            }

            @Override
            public int getSource() {
                return VALUE_SOURCE_STATIC;
            }
        };
    }
}
