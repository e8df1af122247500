// Stand-in: Firebase Remote Config's value type (the library is not served); the members the app reads.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();

    /**
     * The value as a boolean: "1", "true", "t", "yes", "y", "on" are true and "0", "false", "f",
     * "no", "n", "off" and "" false (any case); anything else throws IllegalArgumentException.
     */
    boolean asBoolean() throws IllegalArgumentException;

    /** One of FirebaseRemoteConfig.VALUE_SOURCE_STATIC, _DEFAULT, _REMOTE. */
    int getSource();
}
